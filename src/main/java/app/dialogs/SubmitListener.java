/*
 * Callback with a single no-argument submit notification.
 */
package app.dialogs;

public interface SubmitListener {

    void onSubmit();
}

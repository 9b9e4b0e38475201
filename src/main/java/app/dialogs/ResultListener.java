/*
 * Callback that receives the chosen option as a string.
 */
package app.dialogs;

public interface ResultListener {

    void onResult(String option);
}

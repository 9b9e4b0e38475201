package app.dialogs;

/**
 * PromptDialog calls exactly one of these per button press, then cancels itself.
 */
public interface PromptListener {

    // Cancel button
    void onCancel();

    // Confirm button
    void onConfirm();
}

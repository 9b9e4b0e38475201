/*
 * Callback that QuotesView's action text reaches through ClickDispatcher action 0.
 */
package app.ui.widget;

public interface ActionListener {
    void onActionClick();
}

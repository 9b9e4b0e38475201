/*
 * Receives the getType() value of a tapped main-menu card.
 */
package app.ui.widget;

public interface ItemSelectListener {
    void onItemSelected(int itemPosition);
}

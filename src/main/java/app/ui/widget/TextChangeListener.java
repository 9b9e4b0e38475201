/*
 * Callback with one method, given the full current text as a String.
 */
package app.ui.widget;

/**
 * Receives the text of a SearchBar each time it changes.
 */
public interface TextChangeListener {
    void onTextChange(String text);
}

/*
 * Callback contract with one method that receives a colour as an int.
 */
package app.state;

/**
 * Receives the color chosen in a color picker.
 */
public interface ChangeListener {
    void onColorChanged(int color);
}

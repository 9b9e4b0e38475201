/*
 * Immutable pair of an editor activity and an int font target, handed to the font list so a pick
 * knows where it applies.
 */
package app.callbacks;

import com.bramerel.beautifulwidgets.BaseCustomActivity;

/**
 * Listener of an editor's font list: the editor and the widget font slot the chosen font goes to.
 */
public final class FontListener {
    public final BaseCustomActivity owner;
    public final int fontTarget;

    public FontListener(BaseCustomActivity owner, int fontTarget) {
        this.owner = owner;
        this.fontTarget = fontTarget;
    }
}

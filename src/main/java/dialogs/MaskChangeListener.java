/*
 * A single-method callback; the list type is raw, so the element type comes from whoever calls it.
 */
package dialogs;

import java.util.ArrayList;

/**
 * Receives the mask path data chosen for a contact avatar.
 */
public interface MaskChangeListener {
    void updateMask(ArrayList arrCrop);
}

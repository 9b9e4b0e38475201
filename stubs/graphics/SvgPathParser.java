// Stand-in for material's DropdownMenuEndIconDelegate.isEditable under the name the tree uses.
package graphics;

import android.widget.EditText;

public final class SvgPathParser {
    public static boolean isEditable(EditText editText) {
        return editText.getKeyListener() != null;
    }
}

// Stand-in for material MaterialCheckBox's icon animation callback as the R8 build exposes it: the
// check box it tints.
package app.checkbox;

import com.google.android.material.checkbox.b_2;

public class CheckBoxEntry {
    public b_2 checkBox;
}

// Stand-in for material's DropdownMenuEndIconDelegate (package-private there): the fields its
// touch-exploration listener reads.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public View endIconView;
}

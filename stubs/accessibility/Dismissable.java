// Stand-in for material's SwipeDismissBehavior accessibility dismiss command (obfuscated form).
package accessibility;

import android.view.View;

public interface Dismissable {
    boolean dismissView(View view);
}

// Stand-in for the unidentified library callback interface that R8 merged into
// app.widget.render2.WidgetRenderer (nothing calls it; only the two overridden members).
package app.view.compat;

import android.view.View;

public interface RenderCallback {
    void onViewBound(View view);

    void onUnbind();
}

// Stand-in for material's BaseTransientBottomBar as its inlined dismiss listener reads it: adView is
// the bar's SnackbarManager callback.
package app.dismiss;

public class DismissTarget {
    public Object adView;
}

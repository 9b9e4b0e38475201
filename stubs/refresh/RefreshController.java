// Stand-in for the ad wrapper's refresh controller (no ad SDK is served here): the screen whose ad
// area would be refreshed.
package refresh;

import android.app.Activity;

public class RefreshController {
    public Activity activity;
}

// Stand-in for the ironSource mediation SDK's IronSource class (not served): this build has no ads,
// so the activity lifecycle calls have nothing to forward to.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    private IronSource() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}

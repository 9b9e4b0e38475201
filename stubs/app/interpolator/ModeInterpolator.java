// Stand-in for androidx.interpolator's lookup-table curves as R8 merged them: mode 0 fast-out-linear-in,
// 1 fast-out-slow-in, 2 linear-out-slow-in.
package app.interpolator;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class ModeInterpolator implements Interpolator {
    private final Interpolator curve;

    public ModeInterpolator(int mode) {
        curve = mode == 0 ? new FastOutLinearInInterpolator()
                : mode == 1 ? new FastOutSlowInInterpolator() : new LinearOutSlowInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}

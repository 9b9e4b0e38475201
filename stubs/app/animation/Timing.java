// Stand-in for material's MotionTiming (its fields are private there): the timing of one animated property.
package app.animation;

import android.animation.TimeInterpolator;

import java.util.Objects;

public final class Timing {
    public long startDelay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Timing)) return false;
        Timing t = (Timing) o;
        // A null interpolator compares as null here; MotionTiming compares the class of its
        // default interpolator instead.
        return startDelay == t.startDelay && duration == t.duration && repeatCount == t.repeatCount
                && repeatMode == t.repeatMode && Objects.equals(
                interpolator == null ? null : interpolator.getClass(), t.interpolator == null ? null : t.interpolator.getClass());
    }

    @Override
    public int hashCode() {
        return Objects.hash(startDelay, duration, repeatCount, repeatMode, interpolator == null ? null : interpolator.getClass());
    }
}

// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller (private there).
package autoscroll;

public final class ScrollAnimation {
    public long startTime, stopTime = -1, deltaTime;
    public float stopValue, velocity;
    public int rampUpDuration = 500, rampDownDuration = 500;

    /** Ramp from 0 to 0.5 over rampUpDuration after start, then towards 1 over rampDownDuration after stop. */
    public float getValueAt(long now) {
        if (now < startTime) return 0f;
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1f, (now - startTime) / (float) rampUpDuration);
        }
        return (1 - stopValue) + stopValue * Math.min(1f, (now - stopTime) / (float) rampDownDuration);
    }
}

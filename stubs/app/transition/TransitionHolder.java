// Stand-in for a library transition holder (R8-merged, unidentified): finishTransition marks the
// transition finished.
package app.transition;

public class TransitionHolder {
    public boolean finished;

    public void finishTransition() {
        finished = true;
    }
}

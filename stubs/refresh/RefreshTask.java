// Stand-in for the ad wrapper's refresh step; with no ad SDK there is no ad to reload.
package refresh;

public final class RefreshTask implements Runnable {
    public final RefreshController controller;

    public RefreshTask(RefreshController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void run() {
    }
}

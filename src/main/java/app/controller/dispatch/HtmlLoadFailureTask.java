/*
 * Runnable that LoadingTimer posts after its last attempt; it passes a fixed load-failure message
 * to b on the controller's L field.
 */
package app.controller.dispatch;

public final class HtmlLoadFailureTask implements Runnable {

    public final LoadingTimer owner;

    public HtmlLoadFailureTask(LoadingTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.L.b("controller html - failed to load into web-view");
    }
}

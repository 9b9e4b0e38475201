/*
 * Wraps a SetupTask as the Runnable of a thread named setup.
 */
package threads;

import setup.SetupTask;

/**
 * Runs a SetupTask off the UI thread.
 */
public final class SetupThread extends Thread {
    public SetupThread(SetupTask task) {
        super(task, "setup");
    }
}

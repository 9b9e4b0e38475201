// Stand-in for androidx.work.impl.utils.EnqueueRunnable (work-runtime is not on the class path).
package jobtasks;

import jobcore.JobContinuation;

public final class EnqueueTask implements Runnable {
    private final JobContinuation continuation;

    public EnqueueTask(JobContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // Only marks the continuation enqueued; nothing is stored or scheduled, unlike
        // EnqueueRunnable.
        continuation.enqueued = true;
    }
}

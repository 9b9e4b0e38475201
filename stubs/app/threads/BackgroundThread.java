// Stand-in for the thread Glide's DefaultPriorityThreadFactory makes: runs its task at background priority.
package app.threads;

import android.os.Process;

public final class BackgroundThread extends Thread {
    public BackgroundThread(Runnable task) {
        super(task);
    }

    @Override
    public void run() {
        // Runs at plain background priority; Glide's DefaultPriorityThreadFactory adds
        // THREAD_PRIORITY_MORE_FAVORABLE to it.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}

// Stand-in for a ListenableFuture / SettableFuture (guava's listenablefuture is an empty jar here).
package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ListenableResult {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    public Object value;

    /** Sets the result once; returns false when it was already set. */
    public boolean i(Object result) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return false;
            done = true;
            value = result;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}

// Stand-in for OkHttp's ConnectionPool cleanup (okhttp is not on the class path): due times in nanos.
package timing;

import java.util.PriorityQueue;

public final class DelayedTaskQueue {
    public final PriorityQueue<Long> due = new PriorityQueue<>();

    /** Drops what is due by now; returns the wait until the next one, or -1 when none is left. */
    public synchronized long nextDelayNanos(long now) {
        while (!due.isEmpty() && due.peek() <= now) due.poll();
        return due.isEmpty() ? -1L : due.peek() - now;
    }
}

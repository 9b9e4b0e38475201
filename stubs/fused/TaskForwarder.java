// Stand-in for the fused provider's continuation that passes a task's outcome on to another source.
package fused;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class TaskForwarder implements Continuation {
    private final TaskCompletionSource source;

    public TaskForwarder(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            Exception e = task.getException();
            source.trySetException(e != null ? e : new CancellationException());
        }
        return null;
    }
}

// Stand-in for androidx.work.impl.WorkContinuationImpl (work-runtime is not on the class path).
package jobcore;

import java.util.ArrayList;
import java.util.List;

import jobs.JobRequest;

public final class JobContinuation {
    public static final String TAG = "WorkContinuationImpl";
    public final JobManagerImpl manager;
    public final List<JobRequest> requests;
    public final List<String> workIds = new ArrayList<>();
    public boolean enqueued;

    public JobContinuation(JobManagerImpl manager, List<JobRequest> requests) {
        this.manager = manager;
        this.requests = requests;
        for (JobRequest request : requests) {
            // Ids come from identity hashes of the requests, not from their UUID string ids as in
            // WorkManager.
            workIds.add(Integer.toHexString(System.identityHashCode(request)));
        }
    }
}

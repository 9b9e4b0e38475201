// Stand-in for androidx.work.WorkRequest (work-runtime is not on the class path); used only by the
// unreachable residue com.bumptech.glide.e_2.o.
package jobs;

public abstract class JobRequest {
}

// Stand-in for androidx.work.impl.WorkManagerImpl (work-runtime is not on the class path); it
// extends e_2 because e_2.o casts itself to it.
package jobcore;

public abstract class JobManagerImpl extends com.bumptech.glide.e_2 {
    public Object taskExecutor;
}

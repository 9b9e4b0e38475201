/*
 * Creates threads through a delegate factory, wrapping each runnable first and naming each thread
 * from the glide- prefix, the given name and a running count.
 */
package app.concurrent;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;
import com.google.android.gms.internal.ads.Nz;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory
    implements ThreadFactory {
  public final ThreadFactory delegate;
  public final String name;
  public final UncaughtThrowableStrategy policy;
  public final boolean daemon;

  /**
   * Starts at zero and increments atomically, so concurrent calls get distinct numbers: the first
   * thread is glide-<name>-thread-0, the next glide-<name>-thread-1.
   */
  public final AtomicInteger threadCount = new AtomicInteger();

  public NamedThreadFactory(WrappingThreadFactory delegate, String name, boolean daemon) {
    this.delegate = delegate;
    this.name = name;
    // Always the library's default strategy; the constructor takes no policy argument.
    this.policy = UncaughtThrowableStrategy.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Runnable wrapped = new Nz(this, runnable, 11, false);
    Thread result = delegate.newThread(wrapped);
    result.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());

    return result;
  }

}

/*
 * Thread factory that runs each runnable on a new BackgroundThread; NamedThreadFactory takes it as
 * its delegate.
 */
package app.concurrent;

import app.threads.BackgroundThread;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory
    implements ThreadFactory {

  @Override
  public final Thread newThread(Runnable r) {
    return new BackgroundThread(r);
  }
}

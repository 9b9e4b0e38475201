package app.callbacks;

/**
 * Callback for starting, updating, stopping and releasing a progress indicator.
 */
public interface ProgressCallback {

  void start2();

  void setProgress(int progress);

  void stop();

  void release();
}

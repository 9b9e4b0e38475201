package app.callbacks;

/**
 * Progress of a FileDownloadService download: a failure, the percentage, the start of unpacking
 * and the end.
 */
public interface ProgressCallback {

  void onDownloadFailed();

  void setProgress(int progress);

  void onDownloadFinished();

  void onUnzipStarted();
}

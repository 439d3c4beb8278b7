package es.belletor.domain.executor;

/**
 * Class used to representate a post execution thread like the UI Thread.
 */
public interface PostExecutionThread {
  /**
   * Runs the runnable on the delivery thread, such as the UI thread.
   */
  void post(Runnable runnable);
}

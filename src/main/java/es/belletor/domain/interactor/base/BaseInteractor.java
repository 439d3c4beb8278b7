/*
 * Holds the PostExecutionThread that subclasses report through: notifyOnSuccess and notifyOnError
 * wrap the callback call in a Runnable and post it, so the callback runs wherever that thread runs
 * posted work.
 */
package es.belletor.domain.interactor.base;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;

/**
 * Base of the interactors. Results are handed to the callback on the post execution thread.
 */
public abstract class BaseInteractor<T> {

  private final PostExecutionThread postExecutionThread;

  protected BaseInteractor(PostExecutionThread postExecutionThread) {
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * The callback is only invoked when the Runnable runs, so a null callback fails there rather
   * than at this call.
   */
  protected void notifyOnSuccess(final T response, final DefaultCallback<T> callback) {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onSuccess(response);
      }
    });
  }

  protected void notifyOnError(final ErrorBundle error, final DefaultCallback<T> callback) {
    postExecutionThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onError(error);
      }
    });
  }
}

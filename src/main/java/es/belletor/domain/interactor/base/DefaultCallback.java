package es.belletor.domain.interactor.base;

import es.belletor.domain.exception.ErrorBundle;

/**
 * Interface representing a callback for Interactor responses. It will inform the provided data on
 * success or an ErrorBundle in case of error.
 */
public interface DefaultCallback<T> {

  void onSuccess(T response);

  /**
   * Called instead of onSuccess when the request fails.
   */
  void onError(ErrorBundle errorBundle);
}

package es.belletor.domain.interactor.base;

/**
 * Generic interface for UseCases, extending Runnable so that it can be run in a thread.
 */
public interface UseCase extends Runnable {

  /**
   * Method where the actual use case logic happens.
   *
   * @see java.lang.Runnable
   */
  void run();
}

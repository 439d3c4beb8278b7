package es.belletor.domain.exception;

/**
 * Wrapper around an Exception used to manage errors on executions
 */
public interface ErrorBundle {
  Exception getException();

  /**
   * Text to report for this error, kept alongside the exception itself.
   */
  String getErrorMessage();
}

package es.belletor.data.exception;

import es.belletor.domain.exception.ErrorBundle;

import javax.inject.Inject;

/**
 * Wraps the exception a repository met, so the domain layer can report it.
 */
public class RepositoryErrorBundle implements ErrorBundle {

    private final Exception exception;

    @Inject
    public RepositoryErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        return exception.getMessage();
    }
}

package es.belletor.domain.executor;

import java.util.concurrent.Executor;

/**
 * Class used to representate a thread executor. In this case,
 * the data will be processed in a different thread.
 */
public interface ThreadExecutor extends Executor {
}

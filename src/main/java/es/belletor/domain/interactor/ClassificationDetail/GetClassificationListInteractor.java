package es.belletor.domain.interactor.ClassificationDetail;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.Classification;
import es.belletor.domain.repository.ClassificationRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link BaseInteractor} that represents a use case
 * for retrieving a list of {@link Classification}.
 */
public class GetClassificationListInteractor extends BaseInteractor<List<Classification>> implements GetClassificationListUseCase {

    /**
     * Construct the class with the needed parameters.
     *
     * @param postExecutionThread The thread in which the result will be delivered {@see PostExecutionThread}.
     * @param executor The thread in which the job will be processed {@see ThreadExecutor}.
     * @param classificationListRepository The classification list repository that will provide the data for this Use Case.
     */
    @Inject
    public GetClassificationListInteractor(PostExecutionThread postExecutionThread,
                                           ThreadExecutor executor,
                                           ClassificationRepository classificationListRepository) {
        // Only the post-execution thread goes to BaseInteractor. The executor and repository are
        // kept in this class.
        super(postExecutionThread);

        this.mExecutor = executor;
        this.mClassificationListRepository = classificationListRepository;
    }

    private final ThreadExecutor mExecutor;
    private ClassificationRepository mClassificationListRepository;

    private String mLeagueId;

    private GetClassificationListCallback mCallback;

    /**
     * GetClassificationListUseCase implementation
     */
    @Override
    public void execute(GetClassificationListCallback callback,
                        String leagueId) {
        // run() reads these fields, so they must be set before scheduling. A later execute()
        // replaces them for any run that has not started yet.
        mCallback = callback;
        mLeagueId = leagueId;
        // Hands this interactor to the executor, so run() happens there. execute() returns without
        // waiting for the result.
        mExecutor.execute(this);
    }

    /**
     * BaseInteractor implementation
     */
    @Override
    public void run() {
        // Results come back through dataCallback instead of a return value, so this thread is not
        // blocked on the data.
        mClassificationListRepository.loadClassificationByLeague(mLeagueId,dataCallback);
    }

    /**
     * mCallback is read when the repository answers, not when execute() was called. The answer
     * therefore goes to the most recently set callback.
     */
    ClassificationRepository.GetClassificationListCallback dataCallback = new ClassificationRepository.GetClassificationListCallback() {
        @Override
        public void onSuccess(List<Classification> classifications) {
            notifyOnSuccess(classifications,mCallback);
        }

        @Override
        public void onError(ErrorBundle error) {
            notifyOnError(error,mCallback);
        }
    };
}

/*
 * Fetches the sport list away from the caller and relays the outcome to the caller's callback.
 * execute keeps the callback in a field and passes this interactor to the thread executor, and run
 * requests the list from the sport repository with dataCallback as the listener. dataCallback's
 * success and error methods forward the sports or the error bundle, together with the stored
 * callback, to the inherited notify methods. The callback field is the state that links one
 * execute call to the repository's later answer.
 */
package es.belletor.domain.interactor.MainView.filters;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.Sport;
import es.belletor.domain.repository.SportRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link GetSportListUseCase} that represents a use case
 * for retrieving sport list.
 *
 * */

public class GetSportListInteractor extends BaseInteractor<List<Sport>>
        implements GetSportListUseCase {


    private final ThreadExecutor executor;
    private SportRepository sportRepository;
    /**
     * dataCallback reads this field instead of a parameter, so whichever execute call ran last
     * decides who receives the next repository result.
     */
    private GetSportListCallback callback;

    /**
     * Callback to the data repository
     */
    SportRepository.GetSportListCallback dataCallback =
            new SportRepository.GetSportListCallback() {
                @Override
                public void onSuccess(List<Sport> sports) {
                    notifyOnSuccess(sports, callback);

                }

                @Override
                public void onError(ErrorBundle errorBundle) {
                    notifyOnError(errorBundle, callback);
                }

            };

    @Inject
    public GetSportListInteractor(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor,
                                  SportRepository sportRepository){
        super(postExecutionThread);
        executor = threadExecutor;
        this.sportRepository = sportRepository;

    }

    @Override
    public void execute(GetSportListCallback callback) {
        this.callback = callback;
        executor.execute(this);

    }

    @Override
    public void run() {
        sportRepository.getSportList(dataCallback);

    }

}

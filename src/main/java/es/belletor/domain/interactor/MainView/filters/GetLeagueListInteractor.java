/*
 * Fetches the league list away from the caller and relays the outcome to the caller's callback.
 * execute stores the callback in a field and hands the interactor itself to the thread executor,
 * and run asks the league repository for the list, passing dataCallback. When the repository
 * answers, dataCallback forwards the leagues or the error, together with the stored callback, to
 * the notify methods inherited from BaseInteractor. The stored callback is the only per-request
 * state shared between execute and that answer.
 */
package es.belletor.domain.interactor.MainView.filters;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.League;
import es.belletor.domain.repository.LeagueRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link GetLeagueListUseCase} that represents a use case
 * for retrieving league list.
 *
 * */

public class GetLeagueListInteractor extends BaseInteractor<List<League>>
        implements GetLeagueListUseCase {


    private final ThreadExecutor mExecutor;
    private LeagueRepository mLeagueRepository;
    /**
     * Set by execute and read only when the repository answers. A second execute before that
     * answer therefore sends both results to the newer callback.
     */
    private GetLeagueListCallback mCallback;

    /*
        Callback to the data repository
     */
    LeagueRepository.GetListLeagueCallback dataCallback = new LeagueRepository.GetListLeagueCallback() {
        @Override
        public void onSuccess(List<League> leagues) {
            notifyOnSuccess(leagues, mCallback);

        }


        @Override
        public void onError(ErrorBundle errorBundle) {
            notifyOnError(errorBundle, mCallback);
        }

    };


    @Inject
    public GetLeagueListInteractor(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor,
                                   LeagueRepository leagueRepository){
        super(postExecutionThread);
        mExecutor = threadExecutor;
        mLeagueRepository = leagueRepository;

    }

    @Override
    public void execute(GetLeagueListCallback callback) {
        this.mCallback = callback;
        mExecutor.execute(this);

    }

    @Override
    public void run() {
        mLeagueRepository.getLeagueList(dataCallback);

    }

}

/*
 * Fetches the league-screen ad bundle in the background and reports it back. Calling execute
 * stores the caller's callback and hands this object to the thread executor, whose run() asks the
 * repository for league-screen ads. The repository replies through dataCallback, which passes
 * success or error, along with the stored callback, to the base class's notify methods.
 */
package es.belletor.domain.interactor.GetAds;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.AdBundle;
import es.belletor.domain.repository.AdRepository;

import javax.inject.Inject;

public class GetAdsForLeagueScreenInteractor extends BaseInteractor<AdBundle> implements GetAdsForLeagueScreenUseCase {
    private final ThreadExecutor executor;
    private AdRepository adRepository;
    private GetAdsForLeagueScreenCallback callback;

    @Inject
    public GetAdsForLeagueScreenInteractor(PostExecutionThread mPostExecutionThread, ThreadExecutor executor, AdRepository adRepository) {
        super(mPostExecutionThread);
        this.executor = executor;
        this.adRepository = adRepository;
    }

    @Override
    public void execute(GetAdsForLeagueScreenCallback callback){
        // Stored before the hand-off because dataCallback reads this field only when the
        // repository replies; a later execute replaces it, so any pending reply goes to the newest
        // callback.
        this.callback = callback;
        this.executor.execute(this);
    }

    /**
     * Created once per instance when fields are initialised, and reused for every run.
     */
    AdRepository.GetAdsCallback dataCallback = new AdRepository.GetAdsCallback() {
        @Override
        public void onError(ErrorBundle errorBundle) {
            notifyOnError(errorBundle, callback);
        }

        @Override
        public void onSuccess(AdBundle adBundle) {
            notifyOnSuccess(adBundle, callback);
        }
    };

    @Override
    public void run() {
        // Runs wherever the executor calls run(); the result arrives only through dataCallback,
        // never as a return value.
        this.adRepository.getAdsForLeagueScreen(dataCallback);
    }
}

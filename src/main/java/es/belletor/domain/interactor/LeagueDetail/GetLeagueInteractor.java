/*
 * Loads one league by id off the calling thread and reports the outcome to a caller-supplied
 * callback. execute stores the id and callback, then hands this object to the thread executor. run
 * asks the league repository for the league and passes the inner dataCallback. dataCallback
 * forwards the league or the error bundle, with the stored caller callback, to the base class
 * notify methods.
 */
package es.belletor.domain.interactor.LeagueDetail;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.League;
import es.belletor.domain.repository.LeagueRepository;

import javax.inject.Inject;

public class GetLeagueInteractor
    extends BaseInteractor<League> implements GetLeagueUseCase {

  private final ThreadExecutor mExecutor;
  private LeagueRepository mLeagueRepository;
  private String mId;

  private GetLeagueCallback mCallback;

  @Inject
  public GetLeagueInteractor(PostExecutionThread postExecutionThread,
      ThreadExecutor executor, LeagueRepository leagueRepository) {
    super(postExecutionThread);
    mExecutor = executor;
    mLeagueRepository = leagueRepository;
  }

  @Override
  public void run() {
    mLeagueRepository.getLeague(mId, this.dataCallback);
  }

  @Override
  public void execute(String id, GetLeagueCallback callback) {
    // Both fields must be set before the hand-off below, because run and dataCallback read them
    // later.
    mId = id;
    mCallback = callback;
    mExecutor.execute(GetLeagueInteractor.this);
  }

  LeagueRepository.GetLeagueCallback dataCallback = new LeagueRepository.GetLeagueCallback() {

    @Override
    public void onError(ErrorBundle errorBundle) {
      notifyOnError(errorBundle, mCallback);
    }

    @Override
    public void onSuccess(League league) {
      notifyOnSuccess(league, mCallback);
    }
  };

}

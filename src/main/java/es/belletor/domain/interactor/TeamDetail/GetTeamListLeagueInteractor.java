/*
 * Fetches the leagues a team plays in away from the calling thread. execute saves the callback and
 * team id, then submits this object to the ThreadExecutor. run asks the LeagueRepository with the
 * saved id, and dataCallback forwards the list or the error to the saved callback via
 * BaseInteractor, which posts it to the post execution thread.
 */
package es.belletor.domain.interactor.TeamDetail;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.League;
import es.belletor.domain.repository.LeagueRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link BaseInteractor} that represents a use case
 * for retrieving the list of {@link League} of a team.
 */
public class GetTeamListLeagueInteractor
    extends BaseInteractor<List<League>> implements GetTeamListLeagueUseCase {

  private final ThreadExecutor mExecutor;
  private LeagueRepository mLeagueRepository;

  private String mTeamId;

  private GetTeamListLeagueCallback mCallback;

  @Inject
  public GetTeamListLeagueInteractor(PostExecutionThread postExecutionThread,
      ThreadExecutor executor, LeagueRepository leagueRepository) {
    super(postExecutionThread);
    mExecutor = executor;
    mLeagueRepository = leagueRepository;
  }

  @Override
  public void execute(GetTeamListLeagueCallback callback, String teamId) {
    mCallback = callback;
    // Both fields are set before submitting because run reads them later on the executor thread.
    mTeamId = teamId;
    mExecutor.execute(this);
  }

  @Override
  public void run() {
    mLeagueRepository.loadListLeagueByTeam(mTeamId, dataCallback);
  }

  /**
   * Reads mCallback when the repository replies, not when the request was made, so it follows the
   * most recent execute call.
   */
  LeagueRepository.GetListLeagueCallback dataCallback = new LeagueRepository.GetListLeagueCallback() {
    @Override
    public void onSuccess(List<League> leagues) {
      notifyOnSuccess(leagues, mCallback);
    }

    @Override
    public void onError(ErrorBundle error) {
      notifyOnError(error, mCallback);
    }
  };
}

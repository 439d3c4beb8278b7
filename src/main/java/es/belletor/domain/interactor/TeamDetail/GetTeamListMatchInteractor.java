/*
 * Loads a team's matches off the calling thread. execute records the callback and team id and
 * queues this Runnable on the ThreadExecutor; run hands them to MatchRepository, and dataCallback
 * sends the outcome back through BaseInteractor's posting methods.
 */
package es.belletor.domain.interactor.TeamDetail;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.Match;
import es.belletor.domain.repository.MatchRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the upcoming matches of one team away from the calling thread. Each instance holds one
 * pending team id and callback.
 */
public class GetTeamListMatchInteractor
    extends BaseInteractor<List<Match>> implements GetTeamListMatchUseCase {

  private final ThreadExecutor mExecutor;
  private MatchRepository mMatchRepository;

  private GetTeamListMatchCallback mCallback;
  private String mTeamId;

  @Inject
  public GetTeamListMatchInteractor(PostExecutionThread postExecutionThread,
      ThreadExecutor executor, MatchRepository matchRepository) {
    super(postExecutionThread);
    mExecutor = executor;
    mMatchRepository = matchRepository;
  }

  @Override public void execute(GetTeamListMatchCallback callback, String teamId) {
    mCallback = callback;
    mTeamId = teamId;
    // Fields are written before the instance is queued, so run on the worker thread sees this
    // call's team id.
    mExecutor.execute(this);
  }

  @Override public void run() {
    // MatchRepository takes the callback before the team id, the reverse of
    // LeagueRepository.loadListLeagueByTeam.
    mMatchRepository.loadListMatchs(dataCallback, mTeamId);
  }

  /**
   * Each outcome reaches the use case callback from a Runnable posted to the post execution
   * thread, not directly on the repository's thread.
   */
  MatchRepository.GetMatchListCallback dataCallback =
      new MatchRepository.GetMatchListCallback() {

        @Override
        public void onError(ErrorBundle errorBundle) {
          notifyOnError(errorBundle, mCallback);
        }

        @Override
        public void onSuccess(List<Match> matchList) {
          notifyOnSuccess(matchList, mCallback);
        }
      };

}

/*
 * Fetches the matches of one league on the executor and relays the result to a caller-supplied
 * callback. execute records the callback and league id, then passes this object to the thread
 * executor. run calls the match repository with the inner dataCallback and the stored league id.
 * dataCallback forwards the match list or the error bundle, with the stored caller callback, to
 * the base class notify methods.
 */
package es.belletor.domain.interactor.LeagueDetail;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.Match;
import es.belletor.domain.repository.MatchRepository;

import java.util.List;

import javax.inject.Inject;

public class GetLeagueListMatchInteractor
    extends BaseInteractor<List<Match>> implements GetLeagueListMatchUseCase {

  private final ThreadExecutor mExecutor;
  private MatchRepository mMatchRepository;

  private GetLeagueListMatchCallback mCallback;
  private String mLeagueId;

  @Inject
  public GetLeagueListMatchInteractor(PostExecutionThread postExecutionThread,
      ThreadExecutor executor, MatchRepository matchRepository) {
    super(postExecutionThread);
    mExecutor = executor;
    mMatchRepository = matchRepository;
  }

  @Override public void execute(GetLeagueListMatchCallback callback, String leagueId) {
    mCallback = callback;
    mLeagueId = leagueId;
    mExecutor.execute(this);
  }

  @Override public void run() {
    mMatchRepository.loadListMatchsLeague(dataCallback, mLeagueId);
  }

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

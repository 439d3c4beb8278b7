/*
 * Fetches the matches for a date and sport id on the executor and reports them to a
 * caller-supplied callback. execute stores its four arguments, replacing a null date, then submits
 * this object to the thread executor. run passes the date, sport id, inner dataCallback and
 * pull-refresh flag to the match repository. dataCallback relays the list or the error bundle,
 * with the stored callback, to the base class notify methods.
 */
package es.belletor.domain.interactor.MainView;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.Match;
import es.belletor.domain.repository.MatchRepository;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class GetMatchListInteractor extends BaseInteractor<List<Match>>
    implements GetMatchListUseCase {

  private final ThreadExecutor executor;
  private Date date;
  private String sportId;
  private MatchRepository matchRepository;
  private GetMatchListCallback callback;
  private boolean isPullRefresh;

  /**
   * Create a new {@link GetMatchListInteractor} interactor.
   *
   * @param postExecutionThread UI thread
   * @param executor Background thread
   * @param matchRepository Match repository Object through is invoked
   */
  @Inject public GetMatchListInteractor(PostExecutionThread postExecutionThread,
      ThreadExecutor executor, MatchRepository matchRepository) {
    super(postExecutionThread);
    this.executor = executor;
    this.matchRepository = matchRepository;
  }

  @Override public void execute(Date date, String sportId, GetMatchListCallback callback,
      boolean isPullRefresh) {
    this.callback = callback;
    // A null date becomes the current time at the moment execute is called, not when run later
    // executes. For example, two calls with null made on different days query two different dates.
    this.date = date == null ? new Date() : date;
    this.sportId = sportId;
    this.isPullRefresh = isPullRefresh;
    this.executor.execute(this);
  }

  @Override public void run() {
    this.matchRepository.getMatchList(date, sportId, dataCallback, isPullRefresh);
  }

  MatchRepository.GetMatchListCallback dataCallback = new MatchRepository.GetMatchListCallback() {
    @Override public void onError(ErrorBundle errorBundle) {
      notifyOnError(errorBundle, callback);
    }

    @Override public void onSuccess(List<Match> matchList) {
      notifyOnSuccess(matchList, callback);
    }
  };
}

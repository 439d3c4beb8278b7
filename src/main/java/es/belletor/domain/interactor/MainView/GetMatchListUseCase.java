/*
 * Declares the match list use case. Its execute takes a date, a sport id, the result callback and
 * a pull-refresh flag, and the callback receives a list of matches.
 */
package es.belletor.domain.interactor.MainView;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.Match;

import java.util.Date;
import java.util.List;

public interface GetMatchListUseCase extends UseCase {

  void execute(Date date, String sportId, GetMatchListCallback callback, boolean isPullRefresh);

  interface GetMatchListCallback extends DefaultCallback<List<Match>> {}
}

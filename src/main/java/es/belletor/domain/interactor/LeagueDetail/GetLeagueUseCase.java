/*
 * Declares the single-league use case. Its execute takes the league id before the callback, which
 * receives a League.
 */
package es.belletor.domain.interactor.LeagueDetail;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.League;

public interface GetLeagueUseCase extends UseCase {

  void execute(String id, GetLeagueCallback getLeagueCallback);

  interface GetLeagueCallback extends DefaultCallback<League> {
  }

}

/*
 * Contract for loading one team's list of Match; results and errors come back through
 * GetTeamListMatchCallback, a DefaultCallback over that list.
 */
package es.belletor.domain.interactor.TeamDetail;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.Match;

import java.util.List;

public interface GetTeamListMatchUseCase extends UseCase {

  /**
   * Callback comes before the team id, as in GetLeagueListMatchUseCase.
   */
  void execute(GetTeamListMatchCallback callback, String teamId);

  interface GetTeamListMatchCallback extends DefaultCallback<List<Match>> {

  }
}

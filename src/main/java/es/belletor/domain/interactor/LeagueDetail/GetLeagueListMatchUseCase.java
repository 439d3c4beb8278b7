/*
 * Declares the league match list use case. Its execute takes the result callback before the league
 * id, and that callback receives a list of matches.
 */
package es.belletor.domain.interactor.LeagueDetail;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.Match;

import java.util.List;

public interface GetLeagueListMatchUseCase extends UseCase {

  void execute(GetLeagueListMatchCallback callback, String leagueId);

  interface GetLeagueListMatchCallback extends DefaultCallback<List<Match>> {

  }
}

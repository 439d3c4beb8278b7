package es.belletor.domain.interactor.TeamDetail;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.League;

import java.util.List;

/**
 * This interface represents a use case
 * for retrieving the list of {@link League} a team plays in.
 */
public interface GetTeamListLeagueUseCase extends UseCase {

  void execute(GetTeamListLeagueCallback callback, String teamId);

  interface GetTeamListLeagueCallback extends DefaultCallback<List<League>> {
  }
}

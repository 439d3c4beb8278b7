/*
 * Contract for loading one Team by id, reporting the Team or an error through GetTeamCallback.
 */
package es.belletor.domain.interactor.TeamDetail;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.Team;

public interface GetTeamUseCase extends UseCase {

  void execute(String id, GetTeamCallback getTeamCallback);

  interface GetTeamCallback extends DefaultCallback<Team> {
  }

}

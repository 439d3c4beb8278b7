/*
 * Looks up one team by id, delivering it or an ErrorBundle through GetTeamCallback.
 */
package es.belletor.domain.repository;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.Team;

public interface TeamRepository {

    interface GetTeamCallback extends DefaultCallback<Team> { }

    void getTeam (String id, GetTeamCallback callback);
}

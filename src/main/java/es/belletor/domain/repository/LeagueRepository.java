/*
 * Three league lookups that answer through callbacks: a list tied to an id, one league by id, and
 * the full list, with both list methods sharing GetListLeagueCallback.
 */
package es.belletor.domain.repository;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.League;

import java.util.List;

public interface LeagueRepository {

    interface GetListLeagueCallback extends DefaultCallback<List<League>>{}

    interface GetLeagueCallback extends DefaultCallback<League>{}

    void loadListLeagueByTeam (String id , GetListLeagueCallback callback);

    void getLeague (String id, GetLeagueCallback callback);

    void getLeagueList(GetListLeagueCallback callback);
}

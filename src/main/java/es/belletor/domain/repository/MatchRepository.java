/*
 * Match lookups that return nothing and answer through callbacks: two list loads by id take the
 * callback first, while the two date-based calls take it last. getMatchList also passes a
 * caller-supplied isPullRefresh flag to the implementation.
 */
package es.belletor.domain.repository;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.Match;

import java.util.Date;
import java.util.List;

public interface MatchRepository {

    interface GetMatchListCallback extends DefaultCallback<List<Match>>{}

    interface GetMatchInfoCallback extends DefaultCallback<Match>{}

    void loadListMatchs (GetMatchListCallback callback, String id);

    void loadListMatchsLeague (GetMatchListCallback callback, String id);

    void getMatchInfo (Date date, String id, GetMatchInfoCallback callback);

    void getMatchList (Date date, String sportId, GetMatchListCallback callback, boolean isPullRefresh);
}

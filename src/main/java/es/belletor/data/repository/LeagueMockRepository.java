/*
 * Answers LeagueRepository requests with LeagueMock content built in memory rather than through
 * RestAPIService. Each request creates a new LeagueMock with null for all six constructor
 * arguments, runs one of its createMock…ForScreen methods on it, and passes the result to the
 * callback on the calling thread, so onSuccess has run before getLeague or getLeagueList returns.
 */
package es.belletor.data.repository;

import android.content.Context;

import es.belletor.data.entity.mapper.LeagueDataMapper;
import es.belletor.data.network.RestAPIService;
import es.belletor.domain.model.LeagueMock;
import es.belletor.domain.repository.LeagueRepository;

import javax.inject.Inject;

public class LeagueMockRepository implements LeagueRepository {
    private final RestAPIService service;
    private final LeagueDataMapper leagueDataMapper;
    private final Context context;

    @Inject
    public LeagueMockRepository(RestAPIService service,
                            LeagueDataMapper leagueDataMapper,
                            Context context) {
        this.service = service;
        this.leagueDataMapper = leagueDataMapper;
        this.context = context;
    }

    @Override
    public void getLeague(String leagueId, final GetLeagueCallback callback) {
        final LeagueMock mockContent = new LeagueMock(null,null,null,null,null,null);
        // Runs before onSuccess so the callback gets the object after createMockContentForScreen
        // has acted on it, not the all-null one from the constructor.
        mockContent.createMockContentForScreen();
        callback.onSuccess(mockContent);
    }

    @Override
    public void getLeagueList(GetListLeagueCallback callback) {
        final LeagueMock mockContentList = new LeagueMock(null,null,null,null,null,null);
        mockContentList.createMockListContentForScreen();
        // The callback receives the list from getListLeague, not the LeagueMock that holds it.
        callback.onSuccess(mockContentList.getListLeague());
    }

    @Override
    public void loadListLeagueByTeam(String teamId, GetListLeagueCallback callback) {

    }
}

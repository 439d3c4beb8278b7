/*
 * Answers TeamRepository requests with a TeamMock built in memory. The TeamMock is created with
 * null for all four constructor arguments and then filled by createMockContentForScreen. It is
 * passed to onSuccess on the calling thread before getTeam returns.
 */
package es.belletor.data.repository;

import android.content.Context;

import es.belletor.data.entity.mapper.TeamDataMapper;
import es.belletor.data.network.RestAPIService;
import es.belletor.domain.model.TeamMock;
import es.belletor.domain.repository.TeamRepository;

import javax.inject.Inject;

public class TeamMockRepository implements TeamRepository {
    private final RestAPIService service;
    private final TeamDataMapper teamDataMapper;
    private final Context context;

    @Inject
    public TeamMockRepository(RestAPIService service,
                          TeamDataMapper teamDataMapper,
                          Context context) {
        this.service = service;
        this.teamDataMapper = teamDataMapper;
        this.context = context;
    }

    @Override
    public void getTeam(String teamId, final GetTeamCallback callback) {
        // A new TeamMock is built on each call, so callbacks never share one instance.
        final TeamMock mockContent = new TeamMock(null,null,null,null);
        mockContent.createMockContentForScreen();
        callback.onSuccess(mockContent);
    }
}

/*
 * Serves league data from the REST service through three asynchronous requests: one league by
 * identifier, the full league list, and the leagues a team plays in. Each one enqueues a Retrofit
 * call, converts the body with LeagueDataMapper, and replaces a null body with an empty League or
 * an empty list before calling onSuccess. The first two report transport failures as a
 * RepositoryErrorBundle holding a TimeOutException built from the injected Context. The team
 * lookup reports a failure as an empty success instead.
 */
package es.belletor.data.repository;

import android.content.Context;

import es.belletor.data.entity.LeagueData;
import es.belletor.data.entity.mapper.LeagueDataMapper;
import es.belletor.data.exception.RepositoryErrorBundle;
import es.belletor.data.exception.TimeOutException;
import es.belletor.data.network.RestAPIService;
import es.belletor.domain.model.League;
import es.belletor.domain.repository.LeagueRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository from League
 */
public class LeagueDataRepository implements LeagueRepository {

    private final RestAPIService service;
    private final LeagueDataMapper leagueDataMapper;
    private final Context context;

    @Inject
    public LeagueDataRepository(RestAPIService service, LeagueDataMapper leagueDataMapper, Context context) {
        this.service = service;
        this.leagueDataMapper = leagueDataMapper;
        this.context = context;
    }

    @Override
    public void getLeague(String leagueIdentifier, final GetLeagueCallback callback) {
        // The identifier fills the getLeagues path segment, and the callback is final so the
        // anonymous class can capture it.
        service.leagueData(leagueIdentifier).enqueue(new Callback<LeagueData>() {
            @Override
            public void onResponse(Call<LeagueData> call, Response<LeagueData> response) {
                LeagueData leagueData = response.body();
                League league;
                // A null body, as with a non-success HTTP status, yields a default-constructed
                // League rather than an error.
                if (leagueData == null) {
                    league = new League();
                } else {
                    league = leagueDataMapper.map(leagueData);
                }
                callback.onSuccess(league);
            }

            @Override
            public void onFailure(Call<LeagueData> call, Throwable t) {
                // Any failure, timeout or otherwise, becomes a TimeOutException.
                Exception exception = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(exception);
                callback.onError(errorBundle);
            }
        });
    }

    @Override
    public void getLeagueList(final GetListLeagueCallback callback) {
        service.listLeagues().enqueue(new Callback<List<LeagueData>>() {
            @Override
            public void onResponse(Call<List<LeagueData>> call, Response<List<LeagueData>> response) {
                List<LeagueData> leagueData = response.body();
                List<League> leagues;
                // A null body becomes an empty list, so an HTTP error status looks like a response
                // with no leagues.
                if (leagueData == null) {
                    leagues = new ArrayList<>();
                } else {
                    leagues = leagueDataMapper.map(leagueData);
                }
                callback.onSuccess(leagues);
            }

            @Override
            public void onFailure(Call<List<LeagueData>> call, Throwable t) {
                Exception exception = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(exception);
                callback.onError(errorBundle);
            }
        });
    }

    /**
     * Uses the same mapping as getLeagueList, but against the team's leagues endpoint.
     */
    @Override
    public void loadListLeagueByTeam(String teamIdentifier, final GetListLeagueCallback callback) {
        service.listLeaguesByTeam(teamIdentifier).enqueue(new Callback<List<LeagueData>>() {
            @Override
            public void onResponse(Call<List<LeagueData>> call, Response<List<LeagueData>> response) {
                List<LeagueData> leagueData = response.body();
                List<League> leagues;
                if (leagueData == null) {
                    leagues = new ArrayList<>();
                } else {
                    leagues = leagueDataMapper.map(leagueData);
                }
                callback.onSuccess(leagues);
            }

            // Unlike the other two requests, a transport failure here calls onSuccess with an
            // empty list, so this method never reaches onError.
            @Override
            public void onFailure(Call<List<LeagueData>> call, Throwable t) {
                List<League> leagues = new ArrayList<>();
                callback.onSuccess(leagues);
            }
        });
    }
}

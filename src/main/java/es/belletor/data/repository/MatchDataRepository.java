/*
 * Fetches matches from RestAPIService with Retrofit and delivers them to the domain callbacks as
 * Match objects. Each method enqueues an asynchronous call, so the callback runs later on
 * Retrofit's callback thread and never before the method returns. In onResponse the body is turned
 * into Match objects by MatchDataMapper. In onFailure the Throwable is not inspected: every
 * transport failure is reported as a TimeOutException inside a RepositoryErrorBundle. The Context
 * is passed only to the exception constructors.
 */
package es.belletor.data.repository;

import android.content.Context;

import es.belletor.data.entity.MatchData;
import es.belletor.data.entity.mapper.MatchDataMapper;
import es.belletor.data.exception.MapException;
import es.belletor.data.exception.RepositoryErrorBundle;
import es.belletor.data.exception.TimeOutException;
import es.belletor.data.network.RestAPIService;
import es.belletor.domain.model.Match;
import es.belletor.domain.repository.MatchRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchDataRepository implements MatchRepository {
    /**
     * Cache-Control of a forced load: a cached answer is checked with the server first. Offline,
     * the interceptor's max-stale still lets the cached one through.
     */
    private static final String FORCE_REFRESH = "max-age=0";

    private final RestAPIService service;
    private final MatchDataMapper matchMapper;
    private final Context context;

    @Inject
    public MatchDataRepository(RestAPIService service,
                               MatchDataMapper matchMapper,
                               Context context) {
        this.service = service;
        this.matchMapper = matchMapper;
        this.context = context;
    }

    @Override
    public void getMatchList(Date date, final String sportId, final GetMatchListCallback callback,
                             boolean isPullRefresh) {

        // The pattern gives a four-digit year, two-digit month and two-digit day; SimpleDateFormat
        // uses the default time zone, so this is the local calendar day of date.
        String dateString =  (new SimpleDateFormat("yyyy-MM-dd")).format(date);

        // isPullRefresh picks the second argument: FORCE_REFRESH for a pull-to-refresh, null
        // otherwise.
        Call<List<MatchData>> call = service.listMatches(dateString, isPullRefresh ? FORCE_REFRESH : null);

        call.enqueue(new Callback<List<MatchData>>() {
            @Override
            public void onResponse(Call<List<MatchData>> call,
                                   Response<List<MatchData>> response) {
                // Retrofit leaves body() null for non-2xx responses, so an HTTP error status
                // reaches onError.
                List<MatchData> matchsResponse = response.body();
                List<Match> matchsFiltered;

                if (matchsResponse == null) {
                    callback.onError(new RepositoryErrorBundle(new MapException(context)));
                    return;
                } else {
                    matchsFiltered = matchMapper.map(matchsResponse);
                }

                // A null sportId skips filtering and delivers every mapped match. Otherwise only
                // matches whose getSportId equals sportId are kept, in their original order; e.g.
                // sportId "1" over matches with sport ids "1", "2", "1" keeps the first and third.
                // Because equals is called on sportId, a match with a null sport id is dropped
                // without an exception.
                if (sportId != null) {
                    List<Match> matchsOfSport = new ArrayList<>();

                    for(Match match : matchsFiltered) {
                        if (sportId.equals(match.getSportId())) {
                            matchsOfSport.add(match);
                        }
                    }
                    matchsFiltered = matchsOfSport;
                }
                // An empty result, from an empty body or from a filter that matches nothing, still
                // goes to onSuccess, not onError.
                callback.onSuccess(matchsFiltered);
            }

            @Override
            public void onFailure(Call<List<MatchData>> call, Throwable t) {
                // A TimeOutException is reported here even for failures that are not timeouts,
                // because t is not examined.
                TimeOutException e = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(e);
                callback.onError(errorBundle);
            }

        });
    }

    /**
     * Unlike getMatchList, always sends FORCE_REFRESH, whether or not the user pulled to refresh.
     */
    @Override
    public void getMatchInfo(Date date, final String program_ids , final GetMatchInfoCallback callback){
        String dateString =  (new SimpleDateFormat("yyyy-MM-dd")).format(date);

        Call<List<MatchData>> call = service.listMatches(dateString, FORCE_REFRESH);

        call.enqueue(new Callback<List<MatchData>>() {

            @Override
            public void onResponse(Call<List<MatchData>> call,
                                   Response<List<MatchData>> response) {
                List<MatchData> matchsResponse = response.body();
                List<Match> matchs;

                if (matchsResponse == null) {
                    matchs = new ArrayList<Match>();
                } else {
                    // The whole day's list is mapped and then searched for one entry, so the cost
                    // grows with the number of matches on that date.
                    matchs = matchMapper.map(matchsResponse);
                }

                // Only the first match with equal program_ids is delivered. With a null
                // program_ids, no equal entry or no body, onError is invoked.
                if (program_ids != null) {

                    for(Match match : matchs) {
                        if (match.program_ids.equals(program_ids)) {
                            callback.onSuccess(match);
                            // Returning here keeps the onError below from firing as well, and it
                            // stops at the first hit, so later entries with the same program_ids
                            // are ignored.
                            return;
                        }
                    }


                }
                callback.onError(new RepositoryErrorBundle(new MapException(context)));

            }

            @Override
            public void onFailure(Call<List<MatchData>> call, Throwable t) {
                TimeOutException e = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(e);
                callback.onError(errorBundle);
            }

        });

    }

    /**
     * Asks for the team's upcoming matches with no date, no sport filter and no Cache-Control
     * argument.
     */
    @Override
    public void loadListMatchs(final GetMatchListCallback callback, final String teamId) {

        Call<List<MatchData>> call = service.listTeamUpcomingMatches(teamId);

        call.enqueue(new Callback<List<MatchData>>() {
            @Override
            public void onResponse(Call<List<MatchData>> call,
                                   Response<List<MatchData>> response) {
                List<MatchData> matchsResponse = response.body();
                List<Match> matchs;

                // Unlike getMatchList, a null body, which includes HTTP error statuses, is not
                // treated as an error here: the callback gets an empty list through onSuccess.
                if (matchsResponse == null) {
                    matchs = new ArrayList<Match>();
                } else {
                    matchs = matchMapper.map(matchsResponse);
                }

                // matchFinal holds the same Match objects in the same order, in a new ArrayList,
                // so the callback never receives the mapper's own list.
                List<Match> matchFinal = new ArrayList<>();
                for(Match match : matchs){
                    matchFinal.add(match);
                }

                callback.onSuccess(matchFinal);

            }
            @Override
            public void onFailure(Call<List<MatchData>> call, Throwable t) {
                TimeOutException e = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(e);
                callback.onError(errorBundle);
            }
        });


    }

    /**
     * Same flow as loadListMatchs, but for a league's upcoming matches.
     */
    @Override
    public void loadListMatchsLeague(final GetMatchListCallback callback, final String leagueId) {

        Call<List<MatchData>> call = service.listLeagueUpcomingMatches(leagueId);
        call.enqueue(new Callback<List<MatchData>>() {
            @Override
            public void onResponse(Call<List<MatchData>> call,
                                   Response<List<MatchData>> response) {
                List<MatchData> matchsResponse = response.body();
                List<Match> matchs;

                // Here too a null body becomes an empty list passed to onSuccess, so callers
                // cannot tell a failed HTTP status apart from a league with no matches.
                if (matchsResponse == null) {
                    matchs = new ArrayList<Match>();
                } else {
                    matchs = matchMapper.map(matchsResponse);
                }

                List<Match> matchFinal = new ArrayList<>();

                for(Match match : matchs){
                    matchFinal.add(match);
                }

                callback.onSuccess(matchFinal);

            }
            @Override
            public void onFailure(Call<List<MatchData>> call, Throwable t) {
                // As in the other methods, any transport failure becomes a TimeOutException.
                TimeOutException e = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(e);
                callback.onError(errorBundle);
            }
        });

    }
}

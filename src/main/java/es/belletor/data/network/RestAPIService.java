package es.belletor.data.network;

import es.belletor.data.entity.AdDataBundle;
import es.belletor.data.entity.ChannelData;
import es.belletor.data.entity.ClassificationData;
import es.belletor.data.entity.LeagueData;
import es.belletor.data.entity.MatchData;
import es.belletor.data.entity.SportData;
import es.belletor.data.entity.TeamData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Service interface for performing HTTP operations
 */
public interface RestAPIService {

    static final String JSON_FORMAT_ENDING = "?json=true";

    /**
     * All sports
     * <p>
     * /getSports/
     * @return List of sports
     */
    @GET("getSports/" + JSON_FORMAT_ENDING)
    Call<List<SportData>> listSports();

    /**
     * All channels
     * <p>
     * /getChannels/
     * @return List of channels
     */
    @GET("getChannels/" + JSON_FORMAT_ENDING)
    Call<List<ChannelData>> listChannels();

    /**
     * Match list from o day
     * <p>
     * ?getProgramsAllGrouped/{date}
     * @param cacheControl request Cache-Control header, or null for none
     * @return List of matches
     */
    @GET("getProgramsAllGrouped/{date}" + JSON_FORMAT_ENDING)
    Call<List<MatchData>> listMatches(@Path("date") String date, @Header("Cache-Control") String cacheControl);

    /**
     * Leagues
     * <p>
     * /getLeagues/
     * @return List of leagues
     */
    @GET("getLeagues/" + JSON_FORMAT_ENDING)
    Call<List<LeagueData>> listLeagues();

    /**
     * Get a league
     * <p>
     * ?getLeagues/{leagueIdentifier}
     * @return A league
     */
    @GET("getLeagues/{leagueIdentifier}" + JSON_FORMAT_ENDING)
    Call<LeagueData> leagueData(@Path("leagueIdentifier") String leagueIdentifier);

    /**
     * Classification for league
     * <p>
     * /getLeagueTable/{leagueIdentifier}
     * @return List of items
     */
    @GET("getLeagueTable/{leagueIdentifier}" + JSON_FORMAT_ENDING)
    Call<List<ClassificationData>> listClassificationByLeague(@Path("leagueIdentifier") String leagueIdentifier);

    /**
     * Upcoming matches for league
     * <p>
     * getUpcomingMatches/league/{leagueIdentifier}
     * @return List of items
     */
    @GET("getUpcomingMatches/league/{leagueIdentifier}" + JSON_FORMAT_ENDING)
    Call<List<MatchData>> listLeagueUpcomingMatches(@Path("leagueIdentifier") String leagueIdentifier);

    /**
     * Upcoming matches for team
     * <p>
     * getUpcomingMatches/team/{teamIdentifier}
     * @return List of items
     */
    @GET("getUpcomingMatches/team/{teamIdentifier}" + JSON_FORMAT_ENDING)
    Call<List<MatchData>> listTeamUpcomingMatches(@Path("teamIdentifier") String teamIdentifier);

    /**
     * Leagues in team
     * <p>
     * ?getTeamsLeagues/
     * @return List of leagues
     */
    @GET("getTeamsLeagues/{teamIdentifier}" + JSON_FORMAT_ENDING)
    Call<List<LeagueData>> listLeaguesByTeam(@Path("teamIdentifier") String teamIdentifier);

    /**
     * Get a team
     * <p>
     * ?getTeam/{teamIdentifier}
     * @return A team
     */
    @GET("getTeam/{teamIdentifier}" + JSON_FORMAT_ENDING)
    Call<TeamData> teamData(@Path("teamIdentifier") String teamIdentifier);

    /**
     * Advertising
     * <p>
     * ?getAds/
     * @return AdDataBundle items
     */
    @GET("getAds/{screenIdentifier}/android" + JSON_FORMAT_ENDING)
    Call<AdDataBundle> listAds(@Path("screenIdentifier") String screenIdentifier);
}

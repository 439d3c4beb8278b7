/*
 * Builds a Match from MatchData for live entries only, returning null otherwise so that Mapper's
 * list map drops them. Most fields are copied as is, while team and league icons get PLATFORM_NAME
 * appended. Tv links are realigned to the channel list so that each link sits at its channel's
 * index.
 */
package es.belletor.data.entity.mapper;

import es.belletor.data.entity.MatchData;
import es.belletor.data.entity.base.Mapper;
import es.belletor.domain.model.Match;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MatchDataMapper extends Mapper<Match, MatchData> {



    String PLATFORM_NAME = "/android";

    @Inject
    MatchDataMapper() {

    }

    @Override
    public Match map(MatchData matchData) {
        // Only matches flagged with live = "1" are mapped; the rest are skipped.
        if (!matchData.live.equals("1")) {
            return null;
        }
        Match match = new Match();
        match.setProgramIds(matchData.program_ids);
        match.setChannelId(matchData.channelId);
        match.setTime(matchData.time);
        match.setDate(matchData.date);
        match.setLeagueName(matchData.league);
        match.setLeagueId(matchData.leagueId);
        match.setName(matchData.name);
        match.setDescription(matchData.description);
        match.setSportIcon(matchData.sportIcon);
        match.setSportId(matchData.sportId);
        match.setSportUrl(matchData.sportUrl);
        // This must run before setTvLinks, which reads match.channels to size the link list.
        match.setChannels(matchData.formatChannels());
        match.setHomeTeam(matchData.homeTeam);
        match.setAwayTeam(matchData.awayTeam);

        // Uses the icon key first and falls back to the image key; when both are null the result
        // is "null/android".
        if (matchData.iconHomeTeam != null){
            match.setIconHomeTeam(matchData.iconHomeTeam + PLATFORM_NAME);
        }
        else{
            match.setIconHomeTeam(matchData.imageHomeTeam + PLATFORM_NAME);
        }

        if (matchData.iconAwayTeam != null){
            match.setIconAwayTeam(matchData.iconAwayTeam + PLATFORM_NAME);
        }
        else{
            match.setIconAwayTeam(matchData.imageAwayTeam + PLATFORM_NAME);
        }

        match.setResultHome(matchData.resultHome);
        match.setResultAwait(matchData.resultAwait);
        match.setLiveScore(matchData.liveScore);
        // The league icon has no fallback, so a missing value becomes "null/android".
        match.setLeagueIcon(matchData.leagueIcon + PLATFORM_NAME);
        match.setHomeTeamID(matchData.homeTeamId);
        match.setAwayTeamID(matchData.awayTeamId);
        match.setTvLinks(getTvLinksForMatchFromMatchData(match, matchData));
        return match;
    }

    /**
     * Returns one entry per channel: link i for channel i, or "" once tvLinks runs out, with any
     * extra links dropped. For channels "a,b,c" and tv_links "x,y" the result is x, y, "". An
     * empty tv_links gives null, and tvLinks must be non-null.
     */
    private List<String> getTvLinksForMatchFromMatchData(Match match, MatchData matchData) {
        if (!matchData.tvLinks.isEmpty()) {
            List<String> tvLinksData = matchData.formatTVLinks();
            List<String> tvLinks = new ArrayList<>();
            for (int i =0; i < match.channels.size(); i++) {
                if (i < tvLinksData.size()) {
                    tvLinks.add(tvLinksData.get(i));
                } else {
                    tvLinks.add("");
                }
            }

            return  tvLinks;
        }

        return null;
    }
}

/*
 * Turns LeagueData into League, copying id and name unchanged and appending PLATFORM_NAME to both
 * icon values.
 */
package es.belletor.data.entity.mapper;

import es.belletor.data.entity.LeagueData;
import es.belletor.data.entity.base.Mapper;
import es.belletor.domain.model.League;

import javax.inject.Inject;

public class LeagueDataMapper extends Mapper<League, LeagueData> {

    String PLATFORM_NAME = "/android";

    @Inject
    LeagueDataMapper() { }

    @Override
    public League map(LeagueData leagueData) {
        League league = new League();
        league.setId(leagueData.id);
        league.setName(leagueData.name);
        // String concatenation turns a null icon into "null/android"; for example, "img/9" becomes
        // "img/9/android".
        league.setIcon(leagueData.icon + PLATFORM_NAME);
        league.setIconUrl(leagueData.iconURL + PLATFORM_NAME);
        return league;
    }
}

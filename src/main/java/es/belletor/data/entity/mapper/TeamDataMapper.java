package es.belletor.data.entity.mapper;

import es.belletor.data.entity.TeamData;
import es.belletor.data.entity.base.Mapper;
import es.belletor.domain.model.Team;

import javax.inject.Inject;

public class TeamDataMapper extends Mapper<Team, TeamData> {

    String PLATFORM_NAME = "/android";

    @Inject
    TeamDataMapper() { }

    @Override
    public Team map(TeamData teamData) {
        Team team = new Team();
        team.setName(teamData.name);
        // Both icon paths get "/android" appended. formatMatchs requires matchs to be non-null
        // and splits it on commas.
        team.setIcon(teamData.iconUrl + PLATFORM_NAME);
        team.setIconLeague(teamData.iconUrlLeague + PLATFORM_NAME);
        team.setListMatchs(teamData.formatMatchs());
        return team;
    }
}

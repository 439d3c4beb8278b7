/*
 * A team record holding name, icons and match ids, filled through setters and read through its
 * public fields, which have no getters; unlike the other models here it is not Serializable.
 */
package es.belletor.domain.model;

import java.util.List;

/**
 * listMatchs holds the ids of the team's next matches.
 */
public class Team {

    public String name;
    public String icon;
    public String iconLeague;
    public List<String> listMatchs;

    public Team() {}

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconLeague(String iconLeague) {
        this.iconLeague = iconLeague;
    }

    public void setListMatchs(List<String> listMatchs) {
        this.listMatchs = listMatchs;
    }
}

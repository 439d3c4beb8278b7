/*
 * Team subclass that sets inherited fields from its constructor or overwrites them with one fixed
 * team and three match id strings.
 */
package es.belletor.domain.model;

import java.util.ArrayList;
import java.util.List;

public class TeamMock extends Team {

    /**
     * Stores nextMatchs by reference, so later changes to the caller's list show in this team.
     */
    public TeamMock(String name , String icon , String iconLigue , List<String> nextMatchs) {
        this.name = name;
        this.icon = icon;
        this.iconLeague = iconLigue;
        this.listMatchs = nextMatchs;
    }

    /*  mock team info */
    public void createMockContentForScreen() {

        this.name = "Valladolid";
        this.icon = "http://config.example/images/icons/64x64/futbol.png";
        this.iconLeague = "http://config.example/images/logotypes/gol_television_100.png?300";

        // A new list replaces the constructor's, leaving the caller's list untouched.
        listMatchs = new ArrayList<String>();

        listMatchs.add("2706689");
        listMatchs.add("2706480");
        listMatchs.add("2706407");
    }

}

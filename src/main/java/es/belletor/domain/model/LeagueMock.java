/*
 * League subclass that can overwrite its own name and icons with fixed values, or build a separate
 * two-league list kept in mListLeague and read through getListLeague.
 */
package es.belletor.domain.model;

import java.util.ArrayList;
import java.util.List;

public class LeagueMock extends League {

    /**
     * Stays null until createMockListContentForScreen runs, so getListLeague returns null before
     * that.
     */
    private List<League> mListLeague;

    public LeagueMock(String name, String icon, String id, List<String> channels, String urlEnding, String iconUrl) {
        this.name = name;
        this.icon = icon;
        this.id = id;
        this.iconUrl = iconUrl;
    }

    /**
     * Leaves id as the constructor set it and sets iconUrl to the empty string.
     */
    public void createMockContentForScreen() {
        this.name = "Liga de Campeones";
        this.icon = "http://config.example/images/icons/64x64/futbol.png";
        this.iconUrl ="";
    }

    public void createMockListContentForScreen(){

        // Each call replaces the list, giving NBA then Liga in that order.
        mListLeague = new ArrayList<League>();

        League mockLeague1 = new League();

        mockLeague1.setId("271");
        mockLeague1.setName("NBA");
        mockLeague1.setIcon("http://config.example/images/icons/64x64/baloncesto.png");
        mockLeague1.setIconUrl("http://config.example/images/icons/64x64/baloncesto.png");

        League mockLeague2 = new League();
        mockLeague2.setId("686");
        mockLeague2.setName("Liga");
        mockLeague2.setIcon("http://config.example/images/icons/48x48/futbol.png");
        mockLeague2.setIconUrl("http://config.example/images/icons/64x64/futbol.png");

        mListLeague.add(mockLeague1);
        mListLeague.add(mockLeague2);
    }

    public List<League> getListLeague() {
        return mListLeague;
    }
}

/*
 * Match subclass used as a holder for two separate match lists: the general list, which starts as
 * the constructor argument and is replaced by createMockContentForScreen, and the league list,
 * filled by createMockLeagueContentForScreen. Each fill method builds two matches with fixed
 * teams, scores, channel ids, dates and icons and stores them in a new list, so repeated calls
 * never accumulate entries. The getters return whichever list is currently held, without copying.
 */
package es.belletor.domain.model;

import java.util.ArrayList;
import java.util.List;

public class ListMatchMock extends Match {

    private List<Match> mMatchList;
    /**
     * Null until createMockLeagueContentForScreen is called, so getListMatchsLeague returns null
     * before then.
     */
    private List<Match> mMatchListLeague;

    public ListMatchMock(List<Match> matchList) {
        mMatchList = matchList;
    }

    public void createMockContentForScreen() {

        // Discards the list passed to the constructor; that list object itself is not modified.
        mMatchList = new ArrayList<Match>();

        Match match1 = new Match();
        Match match2 = new Match();

        match1.setLiveScore("123456");
        match1.setName("Valladolid - Hercules");
        match1.setLeagueName("Segunda Division");
        match1.setProgramIds("123");
        match1.setHomeTeam("Valladolid");
        match1.setAwayTeam("Hercules");
        // Each match gets its own channel list, so editing one match's channels cannot change the
        // other's.
        List<String> channels1 = new ArrayList<String>();
        channels1.add("437");
        channels1.add("428");
        match1.setChannels(channels1);
        // Date and time are kept as plain strings in yyyy-MM-dd and HH:mm form, not parsed.
        match1.setDate("2016-11-17");
        match1.setTime("15:06");
        match1.setDescription("La mejor liga");
        match1.setIconHomeTeam("http://config.example/images/logotypes/movistar_golf_100.png?300");
        match1.setIconAwayTeam("http://config.example/images/logotypes/gol_television_100.png?300");
        // Home and away scores are strings as well; this first match is recorded as 2 to 2, the
        // second as 1 to 3.
        match1.setResultHome("2");
        match1.setResultAwait("2");
        match1.setSportIcon("http://config.example/images/icons/48x48/futbol.png");
        match1.setSportId("11");

        // The second match sets no description, unlike the first.
        match2.setLiveScore("1234564");
        match2.setName("Madrid - Valladolid");
        match2.setLeagueName("Segunda Division");
        match2.setProgramIds("123");
        match2.setHomeTeam("Madrid");
        match2.setAwayTeam("Valladolid");
        List<String> channels2 = new ArrayList<String>();
        channels2.add("407");
        channels2.add("61469");
        match2.setChannels(channels2);
        match2.setDate("2016-11-21");
        match2.setTime("21:06");
        match2.setIconHomeTeam("http://config.example/images/logotypes/movistar_golf_100.png?300");
        match2.setIconAwayTeam("http://config.example/images/logotypes/gol_television_100.png?300");
        match2.setResultHome("1");
        match2.setResultAwait("3");
        match2.setSportIcon("http://config.example/images/icons/48x48/futbol.png");
        match2.setSportId("11");
        mMatchList.add(match1);
        mMatchList.add(match2);
    }

    /*
    * Mock list match for Leagues
    * */

    public void createMockLeagueContentForScreen() {

        // Same shape as the general list but with different teams and icons; the first match here
        // ends 3 to 2.
        mMatchListLeague = new ArrayList<Match>();

        Match match1 = new Match();
        Match match2 = new Match();

        match1.setLiveScore("123456");
        match1.setName("Barcelona - Hercules");
        match1.setLeagueName("Segunda Division");
        match1.setProgramIds("123");
        match1.setHomeTeam("Barcelona");
        match1.setAwayTeam("Hercules");
        List<String> channels1 = new ArrayList<String>();
        channels1.add("437");
        channels1.add("428");
        match1.setChannels(channels1);
        match1.setDate("2016-11-17");
        match1.setTime("15:06");
        match1.setDescription("La mejor liga");
        match1.setIconHomeTeam("http://config.example/images/logotypes/esport_3_100.png?300");
        match1.setIconAwayTeam("http://config.example/images/logotypes/gol_television_100.png?300");
        match1.setResultHome("3");
        match1.setResultAwait("2");
        match1.setSportIcon("http://config.example/images/icons/48x48/futbol.png");
        match1.setSportId("11");

        match2.setLiveScore("1234564");
        match2.setName("Madrid - Sevilla");
        match2.setLeagueName("Segunda Division");
        match2.setProgramIds("123");
        match2.setHomeTeam("Madrid");
        match2.setAwayTeam("Sevilla");
        List<String> channels2 = new ArrayList<String>();
        channels2.add("407");
        channels2.add("61469");
        match2.setChannels(channels2);
        match2.setDate("2016-11-21");
        match2.setTime("21:06");
        match2.setIconHomeTeam("http://config.example/images/logotypes/movistar_golf_100.png?300");
        match2.setIconAwayTeam("http://config.example/images/logotypes/bein_sports_connect_100.png?300");
        match2.setResultHome("1");
        match2.setResultAwait("3");
        match2.setSportIcon("http://config.example/images/icons/48x48/futbol.png");
        match2.setSportId("11");
        mMatchListLeague.add(match1);
        mMatchListLeague.add(match2);
    }

    /**
     * Returns the held reference directly, so callers that add or remove entries change this
     * object's list.
     */
    public List<Match> getListMatchs() {
        return mMatchList;
    }

    public List<Match> getListMatchsLeague() {
        return mMatchListLeague;
    }

}

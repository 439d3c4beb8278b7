package es.belletor.data.entity;

import java.util.Arrays;
import java.util.List;

public class TeamData {

    public String matchs;

    public String name;

    public String iconUrl;

    public String iconUrlLeague;

    /**
     * Splits matchs on commas; matchs must be non-null.
     */
    public List<String> formatMatchs() {
        return Arrays.asList(matchs.split(","));
    }
}

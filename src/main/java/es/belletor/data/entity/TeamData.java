package es.belletor.data.entity;

import java.util.Arrays;
import java.util.List;

public class TeamData {

    public String matchs;

    public String name;

    public String iconUrl;

    public String iconUrlLeague;

    /**
     * Splits matchs on commas despite the method name; matchs must be non-null.
     */
    public List<String> formatChannels() {
        return Arrays.asList(matchs.split(","));
    }
}

/*
 * A TV channel record with id, name, icon and link URLs, filled through setters; only linkURL is
 * private.
 */
package es.belletor.domain.model;

import java.io.Serializable;

/**
 * id, name and iconURL are public and read directly. Channels sort by name, ignoring case.
 */
public class Channel implements Serializable, Comparable<Channel> {

    public String id;
    public String name;
    public String iconURL;
    private String linkURL;

    public Channel() {}

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    @Override
    public int compareTo(Channel another) {
        // Compares name fields directly, so a null name on either channel throws
        // NullPointerException; "arena" versus "Boxing" is negative, so arena sorts first.
        return name.compareToIgnoreCase(another.name);
    }
}

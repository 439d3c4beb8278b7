/*
 * A Serializable league record built empty and filled by setters; id, name and iconUrl also have
 * getters, while icon has only a setter.
 */
package es.belletor.domain.model;

import java.io.Serializable;

/**
 * Fields are public; id and name are also read directly.
 */
public class League implements Serializable {

    public String id;
    public String name;
    /**
     * icon and iconUrl are separate values; setting one leaves the other untouched.
     */
    public String icon;
    public String iconUrl;

    public League() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}

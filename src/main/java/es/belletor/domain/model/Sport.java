/*
 * Serializable holder for one sport's id, name, URL ending, priority and icon URL; fields are
 * public and set one by one through setters after the empty constructor.
 */
package es.belletor.domain.model;

import java.io.Serializable;

public class Sport implements Serializable {

    public String id;
    public String name;
    public String urlEnding;
    /**
     * An int, so it reads 0 until setPriority is called.
     */
    public int priority;
    public String iconUrl;

    public Sport() {}

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrlEnding(String urlEnding) {
        this.urlEnding = urlEnding;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}

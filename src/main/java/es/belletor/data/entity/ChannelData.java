/*
 * Holds one channel as Gson reads it; the icon address comes from the logotype key.
 */
package es.belletor.data.entity;

import com.google.gson.annotations.SerializedName;

public class ChannelData {
    public String id;

    public String name;

    @SerializedName("logotype")
    public String iconURL;

    public String linkURL;
}

/*
 * Reports whether the device has a connected active network, asking the system
 * ConnectivityManager.
 */
package es.belletor.data.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DataUtils {

    /**
     * True when the active network is connected. Needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, as when offline, counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

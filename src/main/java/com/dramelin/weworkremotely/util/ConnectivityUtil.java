/*
 * Caches the device's network state in static fields. checkConnectivity reads the active network,
 * and the getters return the last stored result, so callers must run a check first.
 */
package com.dramelin.weworkremotely.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityUtil {

    private static boolean isInternetAvailable;
    private static int connectivityType;


    public static int getConnectivityType() {
        return connectivityType;
    }

    public static boolean isInternetAvailable() {
        return isInternetAvailable;
    }

    public static void checkConnectivity(Context context) {
        // A null context leaves both cached values unchanged.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isInternetAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            // When offline the type is not reset, so it keeps its previous value, or 0 before any
            // online check.
            if (isInternetAvailable){
                connectivityType = activeNetwork.getType();
            }
        }
    }

}

/*
 * Reports whether the device has an active network that is connected.
 */
package com.example.up_data.until;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class is_network {
    //检查手机有没有网络
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A null from getActiveNetworkInfo means no default network, which counts as offline.
        return ni != null && ni.isConnected();
    }
}

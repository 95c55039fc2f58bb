/*
 * Network helpers. isConnect asks ConnectivityManager whether the active network is connected.
 * setNetIp checks that first, then walks the device's network interfaces looking for an address.
 */
package com.ny.workstation.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class ConnectionWork {

    public static boolean isConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and having no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Called on every connectivity change: looks up the device's current IPv4 address, or null
     * when offline or when there is none.
     */
    public static String setNetIp(Context context) {
        if (!isConnect(context)) {
            return null;
        }
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Returns the first non-loopback IPv4 address, in the order the interfaces and
                    // their addresses are listed; IPv6 addresses are passed over.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // Failing to list the interfaces is treated like having no address.
            return null;
        }
        return null;
    }
}

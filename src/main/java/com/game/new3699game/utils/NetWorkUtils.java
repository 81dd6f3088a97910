/*
 * Walks the device's network interfaces and returns the first non-loopback address of the
 * requested family as text, or an empty string when none matches or the lookup throws.
 */
package com.game.new3699game.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetWorkUtils {

    /** 本机第一个非回环地址，没有时为空串 */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // The instanceof result is compared with useIPv4, so true keeps only
                    // Inet4Address and false keeps only the rest (Inet6Address); the first match
                    // in enumeration order wins.
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        String host = address.getHostAddress();
                        // IPv6 link-local text can carry a zone suffix after '%', as in
                        // fe80::1%wlan0; cutting at '%' returns fe80::1, and text without '%' is
                        // returned whole.
                        int scope = host.indexOf('%');
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (SocketException | NullPointerException ignored) {
        }
        return "";
    }
}

/*
 * Lookups that the FTP screens make outside the public network API: the hidden
 * WifiManager.getWifiApState method (null where the system hides it), and a LAN IPv4 address read
 * from the network interfaces, used when ConnectivityManager gives none.
 */
package frames;

import android.net.wifi.WifiManager;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class ReflectionCache {
    public static Method wifiApStateMethod;

    static {
        try {
            wifiApStateMethod = WifiManager.class.getDeclaredMethod("getWifiApState");
            wifiApStateMethod.setAccessible(true);
        } catch (Exception ignored) {
            wifiApStateMethod = null;
        }
    }

    /** The first up, non-loopback, non-link-local IPv4 address, as text; null when there is none. */
    public static String readAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}

/*
 * Whether the Wi-Fi hotspot is on, as the last WIFI_AP_STATE_CHANGED broadcast reported it
 * (ReceiverDispatcher kind 18).
 */
package frames;

public final class HotspotState {
    public boolean enabled;
}

/*
 * Stand-in for a map-backed parameter holder inside an ad SDK (ads_mobile_sdk.qk1), which no
 * registry serves; it keeps the map it is given. No ad is loaded here.
 */
package ads_mobile_sdk;

import java.util.Map;

public class qk1 {
    public final Map map;

    public qk1(Map map) {
        this.map = map;
    }
}

/*
 * Stand-in for the Google ads SDK's ad request, whose common parts a native ad request hands on
 * as it got them (NativeAdConfig); no ad is requested here, so they are only kept.
 */
package frames;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class AdRequestBase {
    public final String firstString;
    public final Set firstSet;
    public final String secondString;
    public final Map map;
    public final Bundle bundle;
    public final Set secondSet;
    public final Set thirdSet;
    public final LinkedHashMap linkedMap;
    public final String thirdString;

    protected AdRequestBase(String firstString, Set firstSet, String secondString, Map map, Bundle bundle, Set secondSet, Set thirdSet, LinkedHashMap linkedMap, String thirdString) {
        this.firstString = firstString;
        this.firstSet = firstSet;
        this.secondString = secondString;
        this.map = map;
        this.bundle = bundle;
        this.secondSet = secondSet;
        this.thirdSet = thirdSet;
        this.linkedMap = linkedMap;
        this.thirdString = thirdString;
    }
}

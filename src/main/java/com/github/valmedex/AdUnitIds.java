/*
 * Holds lists of ad unit identifier strings as package-private static constants, one list per ad
 * network and placement, for other classes in the same package to read.
 */
package com.github.valmedex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdUnitIds {
    /**
     * Has three entries, as both app-open lists do. Arrays.asList returns a fixed-size list, so
     * set works but add or remove throws UnsupportedOperationException.
     */
    final static List<String> admobBlankIds = Arrays.asList("", "", "");
    final static List<String> pangleAppOpenIds = Arrays.asList("PANGLE_APP_OPEN_ID_1", "PANGLE_APP_OPEN_ID_2", "PANGLE_APP_OPEN_ID_3");
    /**
     * Each singletonList is immutable and holds exactly one identifier for its placement.
     */
    final static List<String> pangleHomeBannerIds = Collections.singletonList("PANGLE_HOME_BANNER_ID");
    final static List<String> pangleIntersAnalysisIds = Collections.singletonList("PANGLE_INTERS_ANALYSIS_ID");
    final static List<String> pangleCleanerPreIds = Collections.singletonList("PANGLE_CLEANER_PRE_ID");
    final static List<String> pangleCleanerAfterIds = Collections.singletonList("PANGLE_CLEANER_AFTER_ID");
    final static List<String> pangleIntersExpIds = Collections.singletonList("PANGLE_INTERS_EXP_ID");
    final static List<String> pangleBannerExpIds = Collections.singletonList("PANGLE_BANNER_EXP_ID");
    final static List<String> pangleAppOpenInterIds = Collections.singletonList("PANGLE_APP_OPEN_INTERS_ID");
    /**
     * The boost, cooler and power-saving lists all hold the same identifier string, so these three
     * placements resolve to one unit.
     */
    final static List<String> pangleBoostIds = Collections.singletonList("PANGLE_TOOLS_INTERS_ID");
    final static List<String> pangleCoolerIds = Collections.singletonList("PANGLE_TOOLS_INTERS_ID");
    final static List<String> panglePowerSavingIds = Collections.singletonList("PANGLE_TOOLS_INTERS_ID");
    final static List<String> pangleNativeResultIds = Collections.singletonList("PANGLE_NATIVE_RESULT_ID");
    final static List<String> pangleNativeExitIds = Collections.singletonList("PANGLE_NATIVE_EXIT_ID");
    final static List<String> applovinAppOpenIds = Arrays.asList(
            "APPLOVIN_APP_OPEN_ID_1", "APPLOVIN_APP_OPEN_ID_2", "APPLOVIN_APP_OPEN_ID_3");
}

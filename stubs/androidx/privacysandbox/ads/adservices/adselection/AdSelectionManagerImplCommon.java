/*
 * Stand-in for the ad selection manager base of androidx privacysandbox ads-adservices (an ad
 * library whose members the first commit calls under minified names): it holds the platform
 * manager it is given. No ad selection runs here.
 */
package androidx.privacysandbox.ads.adservices.adselection;

import android.adservices.adselection.AdSelectionManager;

public class AdSelectionManagerImplCommon {
    public final AdSelectionManager manager;

    public AdSelectionManagerImplCommon(AdSelectionManager manager) {
        this.manager = manager;
    }
}

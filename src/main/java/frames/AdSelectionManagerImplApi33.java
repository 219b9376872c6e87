/*
 * Gets the platform AdSelectionManager for the context and hands it to the common implementation;
 * a null manager fails construction with NullPointerException.
 */
package frames;

import android.adservices.adselection.AdSelectionManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionManagerImplCommon;

import java.util.Objects;

public final class AdSelectionManagerImplApi33 extends AdSelectionManagerImplCommon {
    public AdSelectionManagerImplApi33(Context context) {
        super(Objects.requireNonNull(AdSelectionManager.get(context)));
    }
}

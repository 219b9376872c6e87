/*
 * Stand-in for the Play Store's in-app billing service as the billing library binds it (billing is
 * not rebuilt): it gives the bundle that starts a purchase flow. Nothing binds it here.
 */
package frames;

import android.os.Bundle;

public abstract class BillingServiceStub extends BillingService {
    public abstract Bundle getLaunchBundle(int apiVersion, String packageName, String sku, String type, Bundle extras) throws android.os.RemoteException;
}

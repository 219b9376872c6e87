/*
 * The Play Store's install referrer service (IGetInstallReferrerService): given a bundle naming the
 * package, it answers a bundle with the referrer details. InstallReferrerServiceProxy calls it over
 * the bound binder.
 */
package frames;

import android.os.Bundle;
import android.os.RemoteException;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}

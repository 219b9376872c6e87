/*
 * Binder interface of a remote service, as RemoteServiceProxy2 exposes it.
 */
package frames;

import android.os.IInterface;

public interface RemoteServiceApi extends IInterface {
}

/*
 * Declares a binder interface type that adds no methods to IInterface.
 */
package frames;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}

/*
 * Marker sub-interface of IInterface that adds no methods beyond asBinder.
 */
package frames;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}

/*
 * Binder callback that a client registers with a RemoteClientService.
 */
package frames;

import android.os.IInterface;

public interface ClientCallback extends IInterface {
}

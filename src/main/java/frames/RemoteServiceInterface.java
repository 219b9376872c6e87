package frames;

import android.os.IInterface;

/** A binder interface with no methods of its own. */
public interface RemoteServiceInterface extends IInterface {
}

/*
 * Stand-in for Play services' object wrapper (Play services run only beside their app on a device):
 * an object handed across a binder as an interface of its own.
 */
package frames;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}

/*
 * Binder-facing interface that adds no members to IInterface.
 */
package frames;

import android.os.IInterface;

public interface ServiceBinderInterface extends IInterface {
}

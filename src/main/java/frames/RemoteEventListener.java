/*
 * Callback receiving an integer event with its ServiceCallback; calls may throw RemoteException.
 */
package frames;

import android.os.RemoteException;

public interface RemoteEventListener
{
	void onEvent(ServiceCallback remote, int event) throws RemoteException;
}

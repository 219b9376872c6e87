/*
 * A service bound in the app's own process, handed to its clients through a ServiceBinder.
 */
package frames;

import android.app.Service;

public abstract class LocalService extends Service {
}

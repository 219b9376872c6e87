/*
 * Contract for handing a ComponentActivity to an implementer through attach.
 */
package frames;

import androidx.activity.ComponentActivity;

public interface ActivityCallback {
	public void attach(ComponentActivity activity);
}

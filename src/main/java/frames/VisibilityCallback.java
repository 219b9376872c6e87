/*
 * Callback for shown, dismissed and error events, each carrying a Bundle.
 */
package frames;

import android.os.Bundle;

public interface VisibilityCallback {
	void onDismissed(Bundle bundle);

	void onError(Bundle bundle);

	void onShown(Bundle bundle);
}

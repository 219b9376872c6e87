/*
 * Callbacks for a component that receives a presenter, a toggle state, intents and file
 * selections.
 */
package frames;

import android.content.Intent;

public interface IntentListener {
    void setListener(FileActionPresenter listener);
    void onToggle(boolean z);
    void onIntent(Intent intent);
    void onSelection(FileNode node, String path, String name);
}

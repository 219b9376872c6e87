/*
 * The document reader's page view: it sends its actions to the reader's control, scrolls in
 * its mode and has its host refresh around it (ViewUpdateTask).
 */
package frames;

import android.content.Context;
import android.view.View;

public class ReaderView extends View {
    /** The reader's control, which carries out an action by its number. */
    public interface Control {
        void handleAction(int action, Object value);
    }

    public Control controlRef;
    public int mode;
    public Refreshable viewHost;

    public ReaderView(Context context) {
        super(context);
    }
}

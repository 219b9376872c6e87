/*
 * A span that remembers, weakly, the TextView its text is shown in, so that drawing code can size
 * itself to the view (beside LayoutRef, which remembers the layout).
 */
package frames;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextViewRef {

    public final WeakReference viewRef;

    public TextViewRef(TextView textView) {
        this.viewRef = new WeakReference<>(textView);
    }
}

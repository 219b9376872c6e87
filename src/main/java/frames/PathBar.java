/* A one-line bar showing a path (ActionAdapter.setPath stores it, refresh shows it). */
package frames;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PathBar extends AppCompatTextView {
    public String path;

    public PathBar(Context context) {
        super(context);
    }

    public PathBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        setText(path == null ? "" : FileSelectionUtil.getDisplayPath(path));
    }
}

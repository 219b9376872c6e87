/*
 * The folder picker of a path dialog: the chosen path and the text that shows it (MixedHolder's
 * setPath).
 */
package frames;

import android.widget.TextView;

public final class PathPicker {
    public final TextView pathText;
    public String currentPath;

    public PathPicker(TextView pathText) {
        this.pathText = pathText;
    }
}

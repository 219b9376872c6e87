/*
 * Abstract source of child views by index, with an emptiness check.
 */
package frames;

import android.view.View;

public abstract class ChildViewProvider {
    public abstract View getViewAt(int index);

    public abstract boolean isEmpty();
}

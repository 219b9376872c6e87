/*
 * Callback receiving a witness view, the real view and their positions before a drop.
 */
package frames;

import android.view.View;

public interface DropPreparer {
    public void prepareForDrop(View witness, View real, int witnessAt, int realAt);
}

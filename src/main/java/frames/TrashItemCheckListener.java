/*
 * Callback for when a trash item's check box changes state.
 */
package frames;

import android.widget.CheckBox;

import com.github.lorvono.trash.TrashItem;

public interface TrashItemCheckListener {

    void onCheckChanged(TrashItem item, CheckBox check);
}

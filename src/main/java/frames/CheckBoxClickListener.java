/*
 * Click listener that checks the stored CheckBox on every click, whichever view was clicked; it
 * never unchecks it.
 */
package frames;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final CheckBox checkBox;

    public CheckBoxClickListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        checkBox.setChecked(true);
    }
}

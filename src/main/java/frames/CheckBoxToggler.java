/*
 * Ticks or clears a check box when its row is clicked.
 */
package frames;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxToggler implements View.OnClickListener {
    public final CheckBox checkBox;

    public CheckBoxToggler(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}

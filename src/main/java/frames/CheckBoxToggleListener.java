/*
 * Click listener that flips the checked state of the switch_widget checkbox inside the clicked
 * view, and does nothing when that child is absent.
 */
package frames;

import android.view.View;
import android.widget.CheckBox;

import com.esuper.file.explorer.R;

public final class CheckBoxToggleListener implements View.OnClickListener{

    @Override
    public final void onClick(View v){
        CheckBox checkbox = v.findViewById(R.id.switch_widget);
        if(checkbox != null){
            boolean state = checkbox.isChecked();
            checkbox.setChecked(!state);
        }
    }
}

package frames;

import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.Arrays;

public final class ItemPickerClickListener2 implements View.OnClickListener {
    public ItemPickerClickListener2(RangeFilterHolder holder, String[] items, TextView label) {
        this.holder = holder;
        this.items = items;
        this.label = label;
    }

    @Override
    public void onClick(View it) {
        RangeFilterHolder holder = this.holder;
        MainActivity activity = (MainActivity) holder.owner.activity;
        AlertDialogWrapper dialog = new AlertDialogWrapper(activity);
        dialog.title(R.string.an5, null);
        String[] items = this.items;
        DialogUtil.setSingleChoiceItems(dialog, null, Arrays.asList(items), holder.minIndex, false, new ActionHandler(
                2, this, this.label, this.items));
        dialog.show();
    }

    public final RangeFilterHolder holder;
    public final String[] items;
    public final TextView label;
}

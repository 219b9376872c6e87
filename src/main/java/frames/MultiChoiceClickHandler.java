package frames;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/** A tap on a multi-choice alert dialog row: keeps the tick and tells the params' listener. */
public final class MultiChoiceClickHandler implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final ListView listView;
    public final DialogController controller;

    public MultiChoiceClickHandler(AlertParams params, ListView listView, DialogController controller) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean checked = listView.isItemChecked(position);
        boolean[] checkedItems = params.checkedItems;
        if (checkedItems != null && position < checkedItems.length) {
            checkedItems[position] = checked;
        }
        params.multiChoiceClickListener.onClick(controller.dialog, position, checked);
    }
}

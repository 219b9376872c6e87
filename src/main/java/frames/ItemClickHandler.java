package frames;

import android.view.View;
import android.widget.AdapterView;

/** A tap on an alert dialog's list row: told to the params' item listener; a plain list closes. */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final AlertParams params;
    public final DialogController controller;

    public ItemClickHandler(int kind, AlertParams params, DialogController controller) {
        this.kind = kind;
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.itemClickListener.onClick(controller.dialog, position);
        if (!params.singleChoice) {
            controller.dialog.dismiss();
        }
    }
}

package frames;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Builds an AppDialog that lists texts; a tapped row goes to the item callback. */
public class ListDialogBuilder extends AppDialog.Builder {
    private CharSequence[] items;
    private AppDialog.ItemCallback itemCallback;

    public ListDialogBuilder(Context context) {
        super(context);
    }

    public ListDialogBuilder items(CharSequence[] items) {
        this.items = items;
        return this;
    }

    public ListDialogBuilder itemCallback(AppDialog.ItemCallback callback) {
        itemCallback = callback;
        return this;
    }

    @Override
    public ListDialogBuilder title(int res) {
        super.title(res);
        return this;
    }

    @Override
    public ListDialogBuilder positiveText(int res) {
        super.positiveText(res);
        return this;
    }

    @Override
    public ListDialogBuilder negativeText(int res) {
        super.negativeText(res);
        return this;
    }

    @Override
    public ListDialogBuilder onButtonClick(DialogInterface.OnClickListener listener) {
        super.onButtonClick(listener);
        return this;
    }

    @Override
    public AppDialog build() {
        AppDialog dialog = super.build();
        ArrayList<DialogList.Item> rows = new ArrayList<>();
        for (CharSequence item : items)
            rows.add(new DialogList.Item(item));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new DialogList(rows, (position, holder, view) -> {
            if (itemCallback != null)
                itemCallback.onItemClick(dialog, position, holder, view);
        }));
        dialog.setView(list);
        return dialog;
    }
}

package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** The rows of a multi-choice alert dialog list, ticked as the params' checkedItems say. */
public final class MultiChoiceAdapter extends ArrayAdapter<CharSequence> {
    public final AlertParams params;
    public final ListView listView;

    public MultiChoiceAdapter(AlertParams params, Context context, int resource, CharSequence[] objects, ListView listView) {
        super(context, resource, android.R.id.text1, objects);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        boolean[] checkedItems = params.checkedItems;
        if (checkedItems != null && position < checkedItems.length && checkedItems[position]) {
            listView.setItemChecked(position, true);
        }
        return view;
    }
}

/*
 * The rows of the cleaner's result list by type: each file's icon, name, size and whether it is
 * ticked for cleaning (the screen's selectedItems).
 */
package frames;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.github.lorvono.space.TrashResultByTypeActivity;

import java.util.ArrayList;

public final class TrashItemAdapter extends BaseAdapter {
    public final Context context;
    public final TrashResultByTypeActivity activity;
    public final ArrayList<TrashItem> items;

    public TrashItemAdapter(Context context, TrashResultByTypeActivity activity, ArrayList<TrashItem> items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.trash_result_item, parent, false);
        }
        TrashItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.trash_result_file_icon)).setImageResource(FileTypes.getFileIcon(item.file));
        ((TextView) view.findViewById(R.id.trash_result_file_name)).setText(item.name);
        ((TextView) view.findViewById(R.id.trash_result_file_size)).setText(Formatter.formatShortFileSize(context, item.size));
        ((CheckBox) view.findViewById(R.id.checkbox)).setChecked(activity.selectedItems.contains(item));
        return view;
    }
}

/*
 * The rows of a song list: kind 3 a playlist's songs (PlaylistController), kind 4 the audio
 * screen's list (XfAudioPlayerActivity.pager). bindItems puts the given songs in its rows and,
 * given a list view, shows them there.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ListBinder extends BaseAdapter {
    public final Context context;
    public final int kind;
    public final ArrayList items;

    public ListBinder(Context context, int kind, ArrayList items) {
        this.context = context;
        this.kind = kind;
        this.items = items != null ? items : new ArrayList();
    }

    public void bindItems(List songs, View root) {
        if (songs != null && songs != items) {
            items.clear();
            items.addAll(songs);
        }
        notifyDataSetChanged();
        if (root instanceof AdapterView && ((AdapterView) root).getAdapter() != this) {
            ((AdapterView) root).setAdapter(this);
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        Object item = items.get(position);
        view.setText(item instanceof PlaylistItem ? new File(((PlaylistItem) item).path).getName() : String.valueOf(item));
        return view;
    }

    /** The keys a record can be filed under; bindRecord takes the last one (ActionRunner kind 1). */
    public final ArrayList<String> keys = new ArrayList<>();

    /** Files the record under the key and shows it as a row. */
    public void bindRecord(RecordItem record, String key) {
        record.key = key;
        items.add(record);
        notifyDataSetChanged();
    }
}

package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of cloud services a new network location can be added for; a tap reaches
 * DialogItemClickListener kind 0, which starts the sign-in of the item's net type.
 */
public final class CloudAccountAdapter extends BaseAdapter {
    public final Context context;
    public final List<CloudAccount> items = new ArrayList<>();

    public CloudAccountAdapter(Context context) {
        this.context = context;
        items.add(new CloudAccount("Google Drive", "gdrive"));
        items.add(new CloudAccount("OneDrive", "onedrive"));
        items.add(new CloudAccount("Dropbox", "dropbox"));
        items.add(new CloudAccount("Box", "box"));
        items.add(new CloudAccount("Yandex Disk", "yandex"));
        items.add(new CloudAccount("MEGA", "mega"));
        items.add(new CloudAccount("Nextcloud", "nextcloud"));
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
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(items.get(position).account);
        return view;
    }
}

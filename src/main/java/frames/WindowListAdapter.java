package frames;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ui.navigation.MultiWindowActivity;

import java.io.File;

/**
 * The window switcher's grid (MultiWindowActivity): one row per tab of the main screen, the shown
 * one in bold; a tap goes to ViewHolderClickListener.
 */
public final class WindowListAdapter extends RecyclerView.Adapter<WindowViewHolder> {
    public final MainActivity activity;
    public final MultiWindowActivity windowActivity;
    /** Tells a partial rebind of a tapped row. */
    public final Object payload = new Object();

    public WindowListAdapter(MainActivity activity, MultiWindowActivity windowActivity) {
        this.activity = activity;
        this.windowActivity = windowActivity;
    }

    @Override
    public WindowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        WindowViewHolder holder = new WindowViewHolder(title);
        title.setOnClickListener(new ViewHolderClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(WindowViewHolder holder, int position) {
        PageTabManager tabs = activity.tabManager;
        String path = tabs.getTab(position).path;
        String name = path == null ? "" : new File(path).getName();
        holder.title.setText(name.isEmpty() ? path : name);
        holder.title.setTypeface(null, position == tabs.getCurrentIndex() ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return activity.tabManager.getTabCount();
    }
}

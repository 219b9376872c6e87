package frames;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.MainActivity;

/**
 * The rows of the home page: the device's storage, which a tap opens for browsing on the main
 * screen. Its updates stop while the page is paused.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final String[] storagePaths;
    public boolean paused;
    public boolean userVisible;
    /** The storage panel that reloads when the page pauses or stops, and the page whose tracker pauses with it; none yet. */
    public StoragePanel storagePanel;
    public Host host;

    public static final class Host {
        public AbstractTaskCallback tracker;
    }

    public HomeAdapter(Context context) {
        this.context = context;
        this.storagePaths = new String[]{Environment.getExternalStorageDirectory().getPath()};
    }

    public void resume() {
        paused = false;
        notifyDataSetChanged();
    }

    public void pause() {
        paused = true;
    }

    public void setUserVisible() {
        userVisible = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String path = storagePaths[position];
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(path);
        holder.itemView.setOnClickListener(v -> {
            if (context instanceof MainActivity) {
                ((MainActivity) context).openPath(path);
            }
        });
    }

    @Override
    public int getItemCount() {
        return storagePaths.length;
    }
}

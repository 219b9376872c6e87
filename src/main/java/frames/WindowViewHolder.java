package frames;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One window of the window switcher: its folder's name. */
public final class WindowViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public WindowViewHolder(TextView title) {
        super(title);
        this.title = title;
    }
}

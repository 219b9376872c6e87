package frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends RecyclerItemHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public ItemViewHolder(View view) {
        super(view);
    }
}

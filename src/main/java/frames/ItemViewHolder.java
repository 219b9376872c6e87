/*
 * Holds the views of one result card row, looked up once in the constructor so binding code can
 * set the title, content, action text and icon directly.
 */
package frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class ItemViewHolder extends RecyclerItemHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public TextView actionView;
    public TextView contentView;

    /** Looks up the result card's views (layout gj). */
    public ItemViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        actionView = (TextView) view.findViewById(R.id.tv_action);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
    }
}

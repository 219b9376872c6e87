package frames;

import android.view.View;
import android.widget.TextView;

/** Holder for a string. */
public final class TextViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView title;

    public TextViewHolder2(View itemView) {
        super(itemView);
    }

}

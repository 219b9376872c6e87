/*
 * Base row holder that inflates layout resource i with no parent, forces the row's width to
 * MATCH_PARENT and height to WRAP_CONTENT, and then calls bindView once.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InflatedViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final Context context;

    public InflatedViewHolder(Context context, int i) {
        // Because the layout is inflated without a parent, the root view may have no layout
        // params, so they are either created or overwritten below.
        super(LayoutInflater.from(context).inflate(i, (ViewGroup) null));
        this.context = context;
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        if (layoutParams == null) {
            this.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Runs inside this constructor, so field initialisers declared in a subclass have not run
        // yet when bindView is called.
        bindView(this.itemView);
    }

    public abstract void bindView(View view);
}

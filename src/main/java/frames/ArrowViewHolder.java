/*
 * Row holder with an arrow that ToggleArrowClickListener turns as the row opens or closes.
 */
package frames;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ArrowViewHolder extends RecyclerView.ViewHolder {
    public final View arrow;

    public ArrowViewHolder(View itemView, View arrow) {
        super(itemView);
        this.arrow = arrow;
    }
}

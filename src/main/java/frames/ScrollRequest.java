package frames;

import android.view.View;

/**
 * One item of a scrolling tab strip: its view, its position, its label and whether it is the
 * selected one; holder is the object that binds the item's view.
 */
public final class ScrollRequest {
    public final View itemView;
    public final int position;
    public boolean selected;
    public CharSequence label;
    public Object holder;

    public ScrollRequest(View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }
}

/*
 * View holder for a checkable message row that binds the inherited icon, checkBox and message
 * views from the item layout.
 */
package frames;

import android.view.View;

import com.esuper.file.explorer.R;

public final class CheckableMessageHolder extends BaseViewHolder {

    public int layoutId;

    public boolean checked = false;
    public int viewType;

    public CheckableMessageHolder(final View itemView) {
        // Passes 0 as the first superclass argument; layoutId and viewType keep their default 0.
        super(0, itemView);


    }

    @Override
    public final void bindViews() {
        icon = itemView.findViewById(R.id.view);
        checkBox = itemView.findViewById(R.id.checkbox);
        message = itemView.findViewById(R.id.message);
    }

}

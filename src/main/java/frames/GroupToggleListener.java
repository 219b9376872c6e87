package frames;

import android.view.View;

/**
 * A drawer group row's click: asks the drawer's handler (message 103, the group in arg1) to expand
 * or collapse that group.
 */
public final class GroupToggleListener implements View.OnClickListener {
    public final LeftDrawerAdapter owner;
    public final int groupPosition;

    public GroupToggleListener(LeftDrawerAdapter owner, int groupPosition) {
        this.owner = owner;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View view) {
        owner.listener.obtainMessage(103, groupPosition, 0).sendToTarget();
    }
}

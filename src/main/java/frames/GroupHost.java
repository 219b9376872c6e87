package frames;

import java.util.ArrayList;

/** Holds a value that GroupHostUpdateRunnable hands to each member before update runs. */
public abstract class GroupHost {
    public final ArrayList<GroupMember> members = new ArrayList<>();
    public Object hostValue;
    public boolean membersNotified;

    public abstract void update();
}

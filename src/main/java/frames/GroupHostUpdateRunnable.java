/*
 * Runnable that does one of two things to a GroupHost, chosen by the mode fixed at construction.
 * Mode 0 only calls update. Any other mode first pushes the host value to every member, marks the
 * members as notified and then calls update.
 */
package frames;

public final class GroupHostUpdateRunnable implements Runnable {
    public final GroupHost host;
    public final int mode;

    public GroupHostUpdateRunnable(GroupHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        GroupHost host = this.host;
        switch (mode) {
            case 0:
                host.update();
                return;
            default:
                // Hand the host value to every member before the final update
                for (GroupMember member : host.members) {
                    member.onHostValue(host.hostValue);
                }
                // The flag is set before update runs, so it is already true during that call.
                host.membersNotified = true;
                host.update();
                return;
        }
    }
}

/*
 * A media controller that asks a session for access, with the user (package, pid, uid) behind it.
 */
package frames;

public class ControllerRecord {
    public final RemoteUser userInfo;

    public ControllerRecord(RemoteUser userInfo) {
        this.userInfo = userInfo;
    }
}

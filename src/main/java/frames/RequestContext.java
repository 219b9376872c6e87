/*
 * Holder that its callers build with a kind and fill slot by slot: the rename dialog keeps its
 * input binding, activity, file list and target path in first to fourth, the editor's file info
 * keeps its four count views there, an upload keeps the activity it reports to, a session
 * callback keeps the weak reference to its session. A plain context carries no options,
 * priority or session; CallContext carries all three.
 */
package frames;

public class RequestContext {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object activity;
    public Object sessionRef;

    public RequestContext() {
        this(0, false);
    }

    public RequestContext(int kind) {
        this(kind, false);
    }

    public RequestContext(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Object getOptions() {
        return null;
    }

    public Object getPriority() {
        return null;
    }

    public Object getSession() {
        return null;
    }
}

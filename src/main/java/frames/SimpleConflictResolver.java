package frames;

/** The callback of the plain conflict dialog (folders and remote targets). */
public class SimpleConflictResolver extends ConflictResolver {
    public SimpleConflictResolver(ConflictInfo info, int kind, CopyTask task, boolean flag) {
        super(info, kind, task, flag);
    }
}

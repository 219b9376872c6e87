package frames;

/** Cleans every item of one system trash type from its details dialog. */
public final class SysClickListener extends NodeCleanListener {
    public SysClickListener(TrashCleanFragment fragment, TrashSysNode node, TrashNode group) {
        super(fragment, group, node, node.getTrashItems());
    }
}

package frames;

/** A rule on the current folder's state: whether an action applies to that folder and its selection. */
public interface ScrollListener {
    boolean matches(FolderState state);
}

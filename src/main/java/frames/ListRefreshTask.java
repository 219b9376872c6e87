package frames;

/** A refresh of a list whose host's progress view shows it (ActionRunnable2 kind 20). */
public class ListRefreshTask extends FileLoadTask {
}

package frames;

/**
 * A copy's conflict: the file being copied and the one already at its target, with the dialog's
 * button choices (alternateLabel picks the second label of the middle button, singleChoice leaves
 * out the first button).
 */
public class ConflictInfo {
    public FileEntry source;
    public FileEntry dest;
    public boolean alternateLabel;
    public boolean singleChoice;
}

package frames;

/** A copy of single files; showAllOptions false leaves its conflict dialog two buttons. */
public class FileCopyTask extends CopyTask {
    public boolean showAllOptions = true;
}

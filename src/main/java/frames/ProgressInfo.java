package frames;

/**
 * The progress of a running task as its dialog or notification shows it: the amounts done and in
 * all, the speed, the text, and which parts to show.
 */
public class ProgressInfo {

    public String title;

    public String message;

    /** A short list of the names that the task works on. */
    public String summary;

    public int action;

    public int taskType;

    public long total;

    public long current;

    public long transferred;

    /** Bytes per second; 0 while stalled or done. */
    public int speed;

    public int count;

    public long size;

    public int totalItems;

    public boolean cancelable = true;

    public boolean indeterminate;

    public boolean showPercent = true;

    public boolean showSize;

    public boolean showSpeed;

    public boolean showTime;

    public boolean showItems;
}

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

    /** Bytes done; processedSize is the same amount under the name that the older tasks use. */
    public long processedBytes;

    public long processedSize;

    public long processedCount;

    public long totalBytes;

    public int totalFiles;

    public int totalCount;

    /** The name of the file being worked on. */
    public String currentName;

    /** -1 once the task failed. */
    public long status;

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

    public boolean showCount;

    public boolean showRemaining = true;

    public boolean pausable;
}

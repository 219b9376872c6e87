package frames;

/** A task that downloads a file, as the progress dialog tells it from the others; nothing in this build creates one yet. */
public class DownloadTask extends TaskManager {
}

package frames;

/** A document that is downloaded before it loads; its host's progress view shows the download (ActionRunnable2 kind 3). */
public class DownloadLoadTask extends FileLoadTask {
}

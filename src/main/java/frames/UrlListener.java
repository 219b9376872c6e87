package frames;

/** Hears the address a load arrived at (MultiTaskRunnable kind 15, through its LoadController). */
public interface UrlListener {
    void onUrlReceived(String url);
}

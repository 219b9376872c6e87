package frames;

/** Told by the edit area when its text changes. */
public interface EditAreaListener {
    void onContentChanged();
}

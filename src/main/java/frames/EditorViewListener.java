package frames;

/** Told by the editor view when its visibility changes. */
public interface EditorViewListener {
    void onVisibilityChanged(int status);
}

package frames;

/**
 * A file shown in a list together with whether the user has checked it.
 */
public class BaseState {
    public FileEntry file;
    public boolean checked;
}

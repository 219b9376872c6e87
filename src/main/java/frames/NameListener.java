package frames;

/** Gets the name that a prompt accepted. */
public interface NameListener {
    void onNameEntered(String name);
}

package frames;

/** Where the remote config manager writes what it ignores or does. */
public interface ConfigLogger {
    void info(String str);

    void debug(String str);
}

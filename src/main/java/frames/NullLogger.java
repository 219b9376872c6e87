/*
 * ConfigLogger whose info and debug do nothing with the message; one shared INSTANCE is provided
 * so callers need not allocate one.
 */
package frames;

public final class NullLogger implements ConfigLogger {
    public static final NullLogger INSTANCE = new NullLogger();

    @Override
    public final void info(String str) {
    }

    @Override
    public final void debug(String str) {
    }
}

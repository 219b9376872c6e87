/*
 * Stand-in for Play services' analytics log manager (TaskRunnable6 kind 22 makes sure it exists
 * before a log event is handed to its dispatcher); it sends nothing anywhere.
 */
package frames;

public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();
    /** The enum verifier that ProtoDefaultMessage's message info names; the enum's numbers are unknown, so all are kept (ProtoField2's). */
    public static final com.google.protobuf.Internal.EnumVerifier VERIFIER = ProtoField2.VERIFIER;

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }
}

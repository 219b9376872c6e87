/*
 * The session that a CallContext's request runs in.
 */
package frames;

public class CallSession implements SessionSource {
}

/*
 * The handle of an open session, kept beside its options (SessionPair) and passed along with the
 * dispatched calls of that session (DispatchTask2).
 */
package frames;

public class SessionHandle {
}

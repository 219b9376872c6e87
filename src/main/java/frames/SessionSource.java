/*
 * Where a request's session comes from: a CallContext gives its CallSession as one.
 */
package frames;

public interface SessionSource {
}

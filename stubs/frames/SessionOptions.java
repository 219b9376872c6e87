/*
 * Stand-in for the Google Cast SDK's cast options of a session (Play services), which its analytics setup passes on;
 * no cast context is ever made here, so it holds nothing.
 */
package frames;

public final class SessionOptions {
}

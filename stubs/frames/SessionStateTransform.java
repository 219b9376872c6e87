/*
 * Stand-in for Play Core's change of a split install session's state (Play Core needs the Play
 * Store): it makes the session's next state from the current one.
 */
package frames;

public interface SessionStateTransform {
    InstallSessionState apply(InstallSessionState sessionState);
}

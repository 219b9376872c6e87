/*
 * An owner whose on-screen controls can be redrawn from its current state (RunnableDispatcher
 * kind 4 runs it for an ExecutionContext's owner).
 */
package frames;

public interface ControlsHost {
    void refreshControls();
}

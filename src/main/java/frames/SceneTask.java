package frames;

/**
 * Hands a scene's notification on, once it is ready, to where the scene shows it; start runs the
 * scene that a SceneSelector picked (CandidateSelectTask kind 1).
 */
public interface SceneTask {
    void dispatch(SceneNotification notification);

    void start(SceneSelector selector);
}

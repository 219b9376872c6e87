package frames;

/**
 * Hands a scene's notification on, once it is ready, to where the scene shows it.
 */
public interface SceneTask {
    void dispatch(SceneNotification notification);
}

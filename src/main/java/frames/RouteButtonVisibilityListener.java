package frames;

/** Told the visibility a route button should take (1 hides it; ModalDispatcher). */
public interface RouteButtonVisibilityListener {
    void updateVisibility(int visibility);
}

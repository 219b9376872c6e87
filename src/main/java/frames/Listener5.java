package frames;

/** Told the visibility a route button should take (1 hides it; ModalDispatcher). */
public interface Listener5 {
    void updateVisibility(int visibility);
}

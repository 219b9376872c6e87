package frames;

/** An action run with no arguments (ModalDispatcher clicks its target listener). */
public interface DrawerAction {
    void runAction();
}

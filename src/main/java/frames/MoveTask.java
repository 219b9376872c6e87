package frames;

/** A task that moves files, as the progress dialog tells it from the others; nothing in this build creates one yet. */
public class MoveTask extends TaskManager {
}

package frames;

/** A task that encrypts files, as the progress dialog tells it from the others; nothing in this build creates one yet. */
public class EncryptTask extends TaskManager {
}

package frames;

/** A task that decrypts encrypted files, as the progress dialog tells it from the others; nothing in this build creates one yet. */
public class DecryptTask extends TaskManager {
}

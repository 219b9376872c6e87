package frames;

/** An object whose fields UnsafeCasHelper swaps atomically. */
public abstract class AtomicHolder {
}

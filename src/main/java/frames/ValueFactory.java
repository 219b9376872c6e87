package frames;

/** Makes a new value each time it is asked (SwitchCallable kind 8). */
public interface ValueFactory {
    Object create();
}

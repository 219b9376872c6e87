package frames;

/** One update of an ObservableState: the new state made from the current one. */
public interface StateTransform {
    Object apply(Object state);
}

package frames;

/** The source that an Activatable state may carry (EmptyActiveState carries none). */
public interface StateSource {
}

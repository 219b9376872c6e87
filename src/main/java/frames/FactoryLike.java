package frames;

/** Hands out a factory, by suspending call, under a key. */
public interface FactoryLike {
    Object create(kotlin.coroutines.Continuation continuation);

    String getKey();
}

package frames;

/** What a class is bound to in TypedHolder's class map (putEntry); nothing reads the map back. */
public interface ClassBinding {
}

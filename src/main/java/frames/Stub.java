package frames;

/**
 * Empty interface: it declares no methods, constants or supertypes.
 */
public interface Stub {
}

package frames;

/** Makes a component from the registry of components it depends on. */
public interface ParamReader {
    Object create(BundleSource registry);
}

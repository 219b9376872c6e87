package frames;

/**
 * Base of the holders of a screen's configuration.
 */
public abstract class ConfigHolderBase {
}

/*
 * The options that a ContextualFactory builds its IntTriple with; its callers read no members.
 */
package frames;

public final class FactoryOptions {
}

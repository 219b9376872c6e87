/*
 * Builds the options that an OptionsBase is made from.
 */
package frames;

public final class OptionsBuilder {
}

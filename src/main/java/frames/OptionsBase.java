/*
 * Options made from an OptionsBuilder, such as DefaultOptions.
 */
package frames;

public abstract class OptionsBase {
    public OptionsBase(OptionsBuilder builder) {
    }
}

/*
 * The parameters of a cipher key (GcmSivParameters is one): whether its output carries a variant
 * prefix.
 */
package frames;

public abstract class CipherParameters {
    public abstract boolean hasVariant();
}

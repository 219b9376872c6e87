/*
 * The settings GcmSivParameters.builder starts from: the key size in bytes (null until set) and the
 * output variant, with the kind and flag its maker passes.
 */
package frames;

public final class ParametersBuilder {
    public final int kind;
    public final boolean flag;
    public Integer keySize;
    public ParameterVariant variant;

    public ParametersBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

package frames;

import java.util.List;

/**
 * The ABI code of a package and its native library entries, in display order.
 */
public final class AbiInfoState {
    public final int abiCode;
    public final List<String> soNames;

    public AbiInfoState(int abiCode, List<String> soNames) {
        this.abiCode = abiCode;
        this.soNames = soNames;
    }
}

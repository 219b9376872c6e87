package frames;

import java.util.Comparator;

/**
 * Orders native library entries (lib/ABI/name.so) with those of the code's ABI first, then by
 * path.
 */
public final class AbiCodeMapper implements Comparator<String> {
    public final String prefix;

    public AbiCodeMapper(int abiCode) {
        this.prefix = abiCode < 0 ? null : "lib/" + ApkEmptyMap.abiLabels[abiCode % 10] + "/";
    }

    @Override
    public int compare(String a, String b) {
        boolean firstA = prefix != null && a.startsWith(prefix);
        boolean firstB = prefix != null && b.startsWith(prefix);
        if (firstA != firstB) {
            return firstA ? -1 : 1;
        }
        return a.compareTo(b);
    }
}

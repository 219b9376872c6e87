package frames;

public final class ApkEmptyMap {
    /** ABI folder names under lib/, indexed by the last decimal digit of an ABI code. */
    public static final String[] abiLabels = {"arm64-v8a", "armeabi-v7a", "armeabi", "x86_64", "x86", "mips64", "mips"};
}

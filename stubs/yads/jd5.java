/*
 * Stand-in for a routine of the Yandex ad SDK's internals (yads.jd5), which no registry serves:
 * ArrayFunctionDispatcher hands it a SourceData and an int array. No ad is loaded, so it has no
 * source to read and gives no result.
 */
package yads;

import frames.SourceData;

public final class jd5 {

    private jd5() {
    }

    public static Object a(SourceData data, int[] values) {
        return null;
    }

    public static Object b(SourceData data, int[] values) {
        return null;
    }
}

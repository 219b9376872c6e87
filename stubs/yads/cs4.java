/*
 * Stand-in for a routine of the Yandex ad SDK's internals (yads.cs4), which no registry serves:
 * ArrayFunctionDispatcher hands it a SourceData and an int array. No ad is loaded, so it has no
 * source to read and gives no result.
 */
package yads;

import frames.SourceData;

public final class cs4 {

    private cs4() {
    }

    public static Object a(SourceData data, int[] values) {
        return null;
    }

    public static Object b(SourceData data, int[] values) {
        return null;
    }
}

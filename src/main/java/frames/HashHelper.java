/*
 * The hash steps of a DFA state (NodeEntry.hashCode): ANTLR's MurmurHash, which mixes each value
 * in (update) and closes over the count of values (finish).
 */
package frames;

import org.antlr.v4.runtime.misc.MurmurHash;

public final class HashHelper {
    private HashHelper() {
    }

    public static int update(int hash, int value) {
        return MurmurHash.update(hash, value);
    }

    public static int finish(int hash, int numberOfWords) {
        return MurmurHash.finish(hash, numberOfWords);
    }
}

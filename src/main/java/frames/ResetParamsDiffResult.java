/*
 * Immutable snapshot of an integer bit set that exposes bits 0 to 11 as booleans and derives
 * whether none of them, only bit 0 or only bit 2 is set. Equality and hashing use the raw flags
 * alone. toString reads a description held as a LazyValue built over this object.
 */
package frames;

public final class ResetParamsDiffResult {
    public final int flags;
    public final boolean hasBit0;
    public final boolean hasBit1;
    public final boolean hasBit2;
    public final boolean hasBit3;
    public final boolean hasBit4;
    public final boolean hasBit5;
    public final boolean hasBit11;
    public final boolean hasBit6;
    public final boolean hasBit7;
    public final boolean hasBit8;
    public final boolean hasBit9;
    public final boolean hasBit10;
    public final boolean isEmpty;
    public final boolean onlyBit0;
    public final boolean onlyBit2;
    public final kotlin.Lazy description;

    /**
     * Bits above 11 stay in flags and affect equals and hashCode, but the count ignores them, so
     * flags 4096 gives isEmpty true.
     */
    public ResetParamsDiffResult(int flags) {
        this.flags = flags;
        boolean z = (flags & 1) != 0;
        this.hasBit0 = z;
        this.hasBit1 = (flags & 2) != 0;
        this.hasBit2 = (flags & 4) != 0;
        this.hasBit3 = (flags & 8) != 0;
        this.hasBit4 = (flags & 16) != 0;
        this.hasBit5 = (flags & 32) != 0;
        this.hasBit11 = (flags & 2048) != 0;
        this.hasBit6 = (flags & 64) != 0;
        this.hasBit7 = (flags & 128) != 0;
        this.hasBit8 = (flags & 256) != 0;
        this.hasBit9 = (flags & 512) != 0;
        this.hasBit10 = (flags & 1024) != 0;
        // Counts how many of bits 0 to 11 are set. For example, flags 5 sets bits 0 and 2 and
        // gives a count of 2, so neither onlyBit0 nor onlyBit2 holds. The position of bit 11 in
        // this sequence does not change the total.
        int i = z ? 1 : 0;
        if (this.hasBit1) {
            i++;
        }
        if (this.hasBit2) {
            i++;
        }
        if (this.hasBit3) {
            i++;
        }
        if (this.hasBit4) {
            i++;
        }
        if (this.hasBit5) {
            i++;
        }
        if (this.hasBit11) {
            i++;
        }
        if (this.hasBit6) {
            i++;
        }
        if (this.hasBit7) {
            i++;
        }
        if (this.hasBit8) {
            i++;
        }
        if (this.hasBit9) {
            i++;
        }
        if (this.hasBit10) {
            i++;
        }
        this.isEmpty = i == 0;
        // Flags 1 gives onlyBit0, flags 4 gives onlyBit2, and flags 0 gives isEmpty.
        this.onlyBit0 = i == 1 && this.hasBit0;
        this.onlyBit2 = i == 1 && this.hasBit2;
        this.description = kotlin.LazyKt.lazy(new SharedLambdas(this, 26));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal exactly when the classes match and the flags are equal, so the derived booleans
        // never need comparing.
        return this == obj || ((obj != null && getClass() == obj.getClass() && this.flags == ((ResetParamsDiffResult) obj).flags) ? 1 : 0) != 0;
    }

    @Override
    public final int hashCode() {
        return this.flags;
    }

    @Override
    public final String toString() {
        // Produces ResetParamsDiffResult( followed by the description text and a closing
        // parenthesis.
        return TextUtil.appendClosed(new StringBuilder("ResetParamsDiffResult("), (String) this.description.getValue(), ')');
    }
}

/*
 * Immutable value that pairs a snapshot blob with its result size and compares both fields by
 * object identity, not by their own equals.
 */
package frames;

public final class SnapshotBlobAndResult {
    public final SnapshotBlob snapshotBlob;
    public final ImageSize snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, ImageSize snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object a1) {
        if (a1 == this) {
            return true;
        }

        if (!(a1 instanceof SnapshotBlobAndResult)) {
            return false;
        }

        SnapshotBlobAndResult thisimpl = (SnapshotBlobAndResult) a1;

        // A null blob matches only another null blob; a non-null blob must be the very same
        // object.
        if (this.snapshotBlob == null) {
            if (thisimpl.snapshotBlob != null) return false;
        } else if (this.snapshotBlob != thisimpl.snapshotBlob) {
            return false;
        }

        if (this.snapshotResult != thisimpl.snapshotResult) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob snapshotBlob = this.snapshotBlob;
        int snapshotBlobHashCode = snapshotBlob == null ? 0 : snapshotBlob.hashCode();
        // A null blob contributes 0, giving (0 ^ 1000003) * 1000003 before the result hash is
        // folded in; snapshotResult must be non-null here and in toString.
        int hashCode = (snapshotBlobHashCode ^ 1000003) * 1000003;
        return hashCode ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.snapshotBlob);
        String obj = this.snapshotResult.toString();
        // Presizes the builder: the three literals are 35 + 17 + 1 = 53 characters, written as 52
        // + 1.
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 52 + obj.length() + 1);
        stringBuilder.append("SnapshotBlobAndResult{snapshotBlob=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", snapshotResult=");
        stringBuilder.append(obj);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

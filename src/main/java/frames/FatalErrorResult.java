/*
 * Failure case of SealedResult that carries a Throwable. Equality compares the exceptions through
 * ObjectsUtil.areEqual, hashCode delegates to the exception, and toString prints it as
 * FatalError(exception=...).
 */
package frames;

public final class FatalErrorResult extends SealedResult {
    public final Throwable exception;

    public FatalErrorResult(Throwable exception) {
        super();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FatalErrorResult)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.exception, ((FatalErrorResult) obj).exception) ? true : false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "FatalError(exception=" + this.exception + ")";
    }
}

/*
 * The PDF could not be opened without (or with the given) password.
 */
package frames;

public final class PasswordRequired extends SealedResult {
    public final Throwable exception;

    public PasswordRequired(Throwable exception) {
        this.exception = exception;
    }
}

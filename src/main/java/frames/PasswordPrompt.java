/*
 * The dialog that asks for a password on behalf of a waiting provider.
 */
package frames;

public class PasswordPrompt {
    public final SyncPasswordProvider provider;

    public PasswordPrompt(SyncPasswordProvider provider) {
        this.provider = provider;
    }
}

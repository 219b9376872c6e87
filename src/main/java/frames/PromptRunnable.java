/*
 * Kind 16: asks for the password of a SyncPasswordProvider's account (mode 1) and wakes the
 * waiting worker, as PromptAndSelectRunnable kind 9 does for the archive prompt.
 */
package frames;

public final class PromptRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PromptRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SyncPasswordProvider provider = (SyncPasswordProvider) target;
        AccountPromptHost host = (AccountPromptHost) provider.source;
        PromptAndSelectRunnable.prompt(host.context, provider, password -> host.password = password);
    }
}

/*
 * Supplies passwords and a confirmation result to a background sync task, blocking the worker
 * thread while the UI handler prompts the user. The mode field picks the source. Modes 0 and 1
 * read a prompt host object and post a prompt when no remembered password is checked. Mode 2
 * returns a fixed string. The blocking calls wait on this object's monitor, so the UI side must
 * notify this same instance after filling in the answer, or the worker stays parked.
 */
package frames;

import android.os.Handler;

public final class SyncPasswordProvider extends SyncTaskBase implements PasswordSource
{
    public String label;
    /**
     * Both flags are set by the UI side. resolved makes awaitResult skip the prompt, and accepted
     * is the answer that awaitResult returns.
     */
    public boolean resolved = false, accepted = false;

    public String baseUrl;

    public int mode;

    public Object source;


    public SyncPasswordProvider(SyncUiHandler handler, String baseUrl) {
        super(handler);

        this.baseUrl = baseUrl;
    }

    public SyncPasswordProvider(Object source1, SyncUiHandler handler, String baseUrl, int mode)
    {
        this(handler, baseUrl);
        this.mode = mode;
        this.source = source1;
    }

    /**
     * No handler is passed here. Both getPassword and awaitResult return early for mode 2 and
     * never post to the handler.
     */
    public SyncPasswordProvider(String baseUrl, String source1)
    {
        this((SyncUiHandler) null, baseUrl);
        this.mode = 2;
        this.source = source1;
    }

    /**
     * Normalises the stored URL in place by appending a trailing slash once. For example, a/b
     * becomes a/b/, and later calls return it unchanged.
     */
    @Override
    public final String getBaseUrl() {
        if (!this.baseUrl.endsWith("/")) {
            this.baseUrl += "/";
        }
        return this.baseUrl;
    }

    /**
     * Both branches run the base handling. Only mode 0 then posts an extra UI update.
     */
    @Override
    public void onBytesWritten(String originalName, long size, int chunkId)
    {
        switch (mode)
        {
            case 0 ->
            {
                super.onBytesWritten(originalName, size, chunkId);
                ((SyncUiHandler) this.handler).post(new TaskRunnable6(this, 11, originalName, false));
            }
            default -> super.onBytesWritten(originalName, size, chunkId);
        }
    }

    /**
     * Mode 2 always accepts without prompting. Otherwise, unless resolved is already set, it sends
     * message 3 carrying the old password to the UI and blocks until notified. An interruption is
     * only printed, and whatever accepted holds at that point is returned.
     */
    @Override
    public boolean awaitResult(String old_pass) {
        if (mode == 2) {
            return true;
        }

        if (!this.resolved) {
            Handler uiHandler = (SyncUiHandler) this.handler;

            try {
                synchronized (this) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(3, old_pass));
                    this.wait();
                }
            } catch (InterruptedException interrupted) {
                interrupted.printStackTrace();
            }
        }

        return this.accepted;
    }

    /**
     * If a password is stored and its remember option is checked, that password is returned at
     * once. Otherwise the UI is asked to prompt, the thread blocks until notified, and then the
     * host's password field is read again.
     */
    @Override
    public final String getPassword()
    {
        switch (mode)
        {
            case 0->
            {
                MessageDialog host = (MessageDialog) source;

                if (host.password != null && host.passwordCheck != null && host.passwordCheck.isChecked()) {
                    return host.password;
                } else {
                    try {
                        synchronized (this) {
                            ((SyncUiHandler) this.handler).post(new PromptAndSelectRunnable(this, 9));
                            this.wait();
                        }
                    } catch (InterruptedException interrupted) {
                        interrupted.printStackTrace();
                        Thread.currentThread().interrupt();
                        return null;
                    }

                    String pass;
                    pass = ((MessageDialog) source).password;
                    return pass;
                }

            }

            case 1->
            {
                AccountPromptHost host = (AccountPromptHost) source;

                if (host.password != null && host.passwordCheck != null && host.passwordCheck.isChecked()) {
                    return host.password;
                } else {
                    try {
                        synchronized (this) {
                            ((SyncUiHandler) this.handler).post(new PromptRunnable(this, 16));
                            this.wait();
                        }
                    } catch (InterruptedException interrupted) {
                        interrupted.printStackTrace();
                        Thread.currentThread().interrupt();
                        return null;
                    }

                    String pass;
                    pass = ((AccountPromptHost) source).password;
                    return pass;
                }
            }

        }


        // Mode 2, and any mode not matched above, treats source as the password string itself.
        return (String) source;

    }


}

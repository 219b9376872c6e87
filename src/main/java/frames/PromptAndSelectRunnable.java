/*
 * Runnables posted by the sync password provider and the duplicate page's select all / none:
 * kind 9 asks for the password of a SyncPasswordProvider's MessageDialog and wakes the waiting
 * worker; kinds 24 and 25 end StatsRefreshTask's select all (24) or none (25) on the main thread.
 */
package frames;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import java.util.function.Consumer;

public final class PromptAndSelectRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PromptAndSelectRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                SyncPasswordProvider provider = (SyncPasswordProvider) target;
                MessageDialog host = (MessageDialog) provider.source;
                prompt(host.context, provider, password -> host.password = password);
                return;
            }
            default: {
                // The selection is complete: the page may take commands again and redraws.
                FileCacheManager manager = ((StatsRefreshTask) target).owner;
                manager.loading = false;
                new CacheTask(manager, 1).run();
            }
        }
    }

    /**
     * Shows a password field; the answer (null when cancelled) goes to answer, then the provider
     * waiting on its own monitor is woken.
     */
    public static void prompt(Context context, SyncPasswordProvider provider, Consumer<String> answer) {
        EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle(provider.label)
                .setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> answer.accept(field.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> answer.accept(null))
                .setOnDismissListener(dialog -> {
                    synchronized (provider) {
                        provider.notifyAll();
                    }
                })
                .setCancelable(false)
                .show();
    }
}

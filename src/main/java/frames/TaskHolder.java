/*
 * Packs several unrelated jobs into one holder whose meaning depends on mode: posting sheet
 * updates (1 for bottom, 4 for side), a component bundle (2), an FTP connection callback (3), a
 * text splitter (5), table-row spans (6), a flagged holder from create (7) and a child holding
 * features from execute (8). Every mode reuses the same four fields, source, delegate, count and
 * scheduled, with different types in each. Each method therefore casts them and must only be
 * called on a holder built for its mode; a wrong pairing fails with ClassCastException at the
 * cast.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.ftpremote.RemoteFtpActivity;
import com.selvinex.filemanager.ftpremote.RemoteFtpService;
import com.google.android.gms.common.Feature;
import com.google.common.base.CharMatcher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.WeakHashMap;

public final class TaskHolder implements ConnectionListener {
    public int mode;
    public Object source;
    public Object delegate;
    public int count;
    public boolean scheduled;

    public TaskHolder(int mode) {
        this.mode = mode;
    }

    /**
     * In mode 3, count is the action id that onConnected switches on, source is the
     * FtpServerManager, and scheduled decides whether ServerStatus is looked up after a successful
     * start.
     */
    public TaskHolder(RemoteFtpActivity activity, int id, FtpServerManager manager, boolean showToast) {
        this.mode = 3;
        this.delegate = activity;
        this.count = id;
        this.source = manager;
        this.scheduled = showToast;
    }

    /**
     * The runnable is made once here and reused by every scheduleUpdate post.
     */
    public TaskHolder(BottomSheetBehavior manager) {
        this.mode = 1;
        this.delegate = manager;
        this.source = new IndexedRunnable(this, 16);
    }

    public TaskHolder(SideSheetBehavior manager) {
        this.mode = 4;
        this.delegate = manager;
        this.source = new IndexedTask(this, 21);
    }

    /**
     * count and scheduled start at 1 and true and are written by buildBundle under their own keys;
     * delegate stays null here.
     */
    public TaskHolder(ComponentName componentName) {
        this.mode = 2;
        this.count = 1;
        this.scheduled = true;
        this.source = componentName;
    }

    public TaskHolder(io.noties.markwon.ext.tables.TableTheme size) {
        this.mode = 6;
        this.source = size;
    }

    /**
     * scheduled ends true only when features is non-null and autoResolve is set, so a null array
     * always gives false.
     */
    public TaskHolder(TaskHolder parent, Feature[] features, boolean autoResolve, int methodKey) {
        this.mode = 8;
        this.delegate = parent;
        this.source = features;
        this.scheduled = features != null && autoResolve;
        this.count = methodKey;
    }

    public TaskHolder(SplitStrategy strategy) {
        // The defaults keep empty parts, trim nothing and set the limit to Integer.MAX_VALUE.
        this(strategy, false, CharMatcher.none(), Integer.MAX_VALUE);
    }

    public TaskHolder(SplitStrategy strategy, boolean omitEmpty, CharMatcher trimmer, int limit) {
        this.mode = 5;
        this.delegate = strategy;
        this.scheduled = omitEmpty;
        this.source = trimmer;
        this.count = limit;
    }

    /**
     * Expects a mode-2 holder whose delegate has been set to a String. Right after the
     * ComponentName constructor, delegate is null and requireNonNull throws NullPointerException
     * with its message. The two false flags are written regardless of the holder.
     */
    public static Bundle buildBundle(TaskHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("iadb:us-a-comp", (ComponentName) holder.source);
        bundle.putBoolean("iadb:us-a-debug", false);
        bundle.putInt("iadb:us-a-vc", holder.count);
        bundle.putBoolean("iadb:us-a-daemon", holder.scheduled);
        bundle.putBoolean("iadb:us-a-32b-app", false);
        String suffix = (String) holder.delegate;
        Objects.requireNonNull(suffix, "process name suffix must not be null");
        bundle.putString("iadb:us-a-pname", suffix);
        return bundle;
    }

    public static void appendSpanned(TaskHolder holder, io.noties.markwon.MarkwonVisitor context, org.commonmark.node.Node node) {
        io.noties.markwon.SpannableBuilder builder = context.builder();
        // start is taken before the children are visited, so it marks where this node's output
        // begins.
        int start = context.length();
        context.visitChildren(node);
        // A row is emitted only while delegate holds a list. delegate is cleared afterwards, so
        // the same list is never attached twice.
        if ((ArrayList) holder.delegate != null) {
            CharSequence text = builder;
            int length = text.length();
            boolean incrementCount = false;
            boolean newLine;
            // Puts the row on its own line: a '\n' is added only if text is non-empty and does not
            // already end in one.
            if (length > 0 && '\n' != text.charAt(length - 1)) {
                newLine = true;
            } else {
                newLine = false;
            }

            if (newLine) {
                builder.append('\n');
            }

            // The span needs a character to cover, so a non-breaking space is appended as its
            // anchor.
            builder.append('\u00a0');
            // The last flag marks odd rows. With scheduled false, count climbs 0, 1, 2, so the
            // rows alternate false, true, false. With scheduled true, count is reset to 0 after
            // each row and the flag stays false.
            io.noties.markwon.ext.tables.TableRowSpan span = new io.noties.markwon.ext.tables.TableRowSpan((io.noties.markwon.ext.tables.TableTheme) holder.source, (ArrayList) holder.delegate, holder.scheduled, holder.count % 2 == 1);
            if (!holder.scheduled) {
                incrementCount = true;
            }

            if (incrementCount) {
                ++holder.count;
            } else {
                holder.count = 0;
            }

            // When a newline was inserted, start moves past it. For example, if text was "ab" and
            // the children added nothing, start is 2, '\n' lands at 2 and the space at 3, so the
            // span starts at 3.
            if (newLine) {
                ++start;
            }

            context.setSpans(start, span);
            holder.delegate = null;
        }

    }

    public static TaskHolder create() {
        TaskHolder holder = new TaskHolder(7);
        holder.scheduled = true;
        holder.count = 0;
        return holder;
    }

    public static TaskHolder ofChar(char separator) {
        // A one-character separator is matched by a CharMatcher rather than a string search.
        CharMatcher filter = CharMatcher.is(separator);
        return new TaskHolder(new TypedHolder(filter, 16));
    }

    public static TaskHolder ofString(String separator) {
        // An empty separator is rejected. "," goes to ofChar, while "::" gets a SeparatorStrategy.
        com.google.common.base.Preconditions.checkArgument(separator.length() != 0, "The separator may not be the empty string.");
        return separator.length() == 1 ? ofChar(separator.charAt(0)) : new TaskHolder(new SeparatorStrategy(separator, 3));
    }

    /**
     * Requires source to be non-null and passes delegate as the Feature array, so delegate must
     * hold a Feature[] or null. The new mode-8 holder keeps this holder as its parent.
     */
    public TaskHolder execute() {
        boolean hasSource;
        if (this.source != null) {
            hasSource = true;
        } else {
            hasSource = false;
        }

        com.google.common.base.Preconditions.checkArgument(hasSource, "execute parameter required");
        return new TaskHolder(this, (Feature[]) this.delegate, this.scheduled, this.count);
    }

    /**
     * Any mode other than 1 is treated as a side sheet. When the behaviour has no view, nothing
     * happens, not even the count update. Otherwise count is stored and the runnable is posted for
     * the next animation frame only while scheduled is false; repeated calls while scheduled is
     * true just replace count.
     */
    public void  scheduleUpdate (int count) {
        switch (this.mode) {
            case 1:
                BottomSheetBehavior behaviour = (BottomSheetBehavior)this.delegate;
                if (com.google.android.material.bottomsheet.BottomSheetViews.viewRef(behaviour) != null && com.google.android.material.bottomsheet.BottomSheetViews.viewRef(behaviour).get() != null) {
                    this.count = count;
                    if (!this.scheduled) {
                        View view = (View) com.google.android.material.bottomsheet.BottomSheetViews.viewRef((BottomSheetBehavior) this.delegate).get();
                        IndexedRunnable r = (IndexedRunnable)this.source;
                        WeakHashMap tags = ViewTags.viewMap;
                        view.postOnAnimation(r);
                        this.scheduled = true;
                    }
                }
                return;

            default:
                SideSheetBehavior behaviour2 = (SideSheetBehavior) this.delegate;
                if (behaviour2.q != null && behaviour2.q.get() != null) {
                    this.count = count;
                    if (!this.scheduled) {
                        View view = (View)((SideSheetBehavior)this.delegate).q.get();
                        IndexedTask r = (IndexedTask)this.source;
                        WeakHashMap tags = ViewTags.viewMap;
                        view.postOnAnimation(r);
                        this.scheduled = true;
                    }
                }

        }
    }

    public List splitToList(CharSequence sequence) {
        // getClass forces a NullPointerException for a null sequence before any work.
        sequence.getClass();
        // The strategy receives this holder together with the sequence. The parts are collected in
        // iteration order and returned as an unmodifiable list.
        Iterator iterator = ((SplitStrategy) this.delegate).iterator(this, sequence);
        ArrayList list = new ArrayList<>();

        while (true) {
            Iterator parts = iterator;
            if (!parts.hasNext()) {
                return Collections.unmodifiableList(list);
            }

            String part = (String) parts.next();
            list.add(part);
        }
    }

    /**
     * source must be a Timer: cancel stops it and purge drops its cancelled tasks. Clearing
     * scheduled makes a second call do nothing.
     */
    public void cancelTimer() {
        if (this.scheduled) {
           ((Timer)this.source).cancel();
           ((Timer)this.source).purge();
            this.scheduled = false;
        }

    }

    /**
     * Runs the FTP action chosen by count: 1 starts, 2 stops, and 3 and 4 set ServerStatus.enabled
     * to true or false; any other value only releases. Any exception is printed and swallowed, so
     * the caller never sees a failure.
     */
    @Override
    public void onConnected() {
        FtpServerManager mgr = (FtpServerManager) source;


        final Context ftpActivity = (RemoteFtpActivity) delegate;
        try {
            switch(count) {
                case 1:
                    ServerPreferences.getInstance();
                    // Port, password, root and charset come from FtpServerConfig; the user name comes from
                    // default preferences and is null when unset.
                    SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.context);
                    String user = preferences.getString("key_ftp_svr_user", null);
                    int port = ServerPreferences.getInstance().getFtpPort();
                    String pass = ServerPreferences.getInstance().getFtpPassword();
                    String path = ServerPreferences.getInstance().getFtpRootPath();
                    ServerStatus.charset = ServerPreferences.getInstance().getFtpCharset();

                    mgr.configure(port, user, path, pass);
                    int status = mgr.validate();
                    // A non-zero status shows a toast for 1 or 2, releases the manager and
                    // returns.
                    if (status != 0) {
                        String message = null;
                        if (status == 1) {
                            message = ftpActivity.getString(R.string.qa);
                        } else if (status == 2) {
                            message = ftpActivity.getString(R.string.aoc);
                        }

                        ToastUtils.show(ftpActivity, message, Toast.LENGTH_SHORT);
                        mgr.release(ftpActivity);
                        return;
                    } else {
                        if (scheduled && ServerStatus.getInstance() != null) {
                            ServerStatus.getInstance().getClass();
                        }

                        // The service is started only when the manager's state is 1 after
                        // validation.
                        if (((Integer) mgr.state).intValue() == 1) {
                            Toaster.startService(ftpActivity, new Intent(ftpActivity, RemoteFtpService.class));
                        }
                    }
                    break;

                case 2:
                    ((RemoteFtpService)mgr.service).stopServer();
                    ftpActivity.stopService(new Intent(ftpActivity, RemoteFtpService.class));
                    break;

                case 3:
                    ((RemoteFtpService)mgr.service).getClass();
                    ServerStatus.enabled = true;
                    break;

                case 4:
                    ((RemoteFtpService)mgr.service).getClass();
                    ServerStatus.enabled = false;
                    break;
            }

            // Reached by every action except a failed validation, which releases above.
            mgr.release(ftpActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}

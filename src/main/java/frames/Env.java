/*
 * Holder that its callers build for one job each and read slot by slot: the trash scan of a path
 * (path, listener, scanTask, scanner), a dialog window (activity, view, windowManager), the mega
 * login dialog (context, rootView), a folder scan's excluded prefixes, a paged index (pages and
 * the index and branching read from them), a recent-files row collector (provider, name, list).
 * FlagState is the kind with a default flag.
 */
package frames;

import android.content.Context;

import java.util.List;

public class Env {
    public final int kind;
    public final boolean flag;
    public Object context;
    public Object activity;
    public Object view;
    public Object windowManager;
    public Object root;
    public Object rootView;
    public Object dialog;
    public Object path;
    public Object listener;
    public Object scanTask;
    public Object scanner;
    public Object data;
    public Object excludedPrefixes;
    public Object pages;
    public Object index;
    public Object branching;
    public Object provider;
    public String name;
    public List list;

    public Env(int kind) {
        this(kind, false);
    }

    public Env(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Env(Context context) {
        this(0, false);
        this.context = context;
    }

    public Env(String path, Object listener) {
        this(0, false);
        this.path = path;
        this.listener = listener;
    }

    public Env(Object provider, String name, List list) {
        this(0, false);
        this.provider = provider;
        this.name = name;
        this.list = list;
    }

    /** Whether a folder scan skips the name: it starts with one of the excluded prefixes. */
    public boolean matches(String name) {
        if (excludedPrefixes == null || name == null) {
            return false;
        }
        for (String prefix : (Iterable<String>) excludedPrefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Action mode whose title, subtitle and custom view live in an ActionBarContextView and whose
 * lifecycle events go to a CipherResult callback. No constructor sets the fields, so context,
 * contextView, callback and menu must be assigned before any method uses them. invalidate re-runs
 * the prepare callback, and a menu mode change does that and then notifies the context view's
 * presenter.
 */
package frames;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements ActionModeCallbackWrapper {
    public Context context;
    public ActionBarContextView contextView;
    public CipherResult callback;
    public WeakReference customViewRef;
    public boolean finished;
    public MenuBuilder menu;

    @Override
    public final void finish() {
        // The finished flag turns repeated calls into no-ops, so onDestroyActionMode runs at most
        // once.
        if(this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        // Only a weak reference is kept, so the view may already be collected, and then null is
        // returned.
        if(weakReference != null) {
            return (View)weakReference.get();
        }
        return null;
    }

    @Override
    public final Menu getMenu() {
        return (Menu)this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built from the context view's context on every call.
        return new CompatMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Item clicks go to the callback's delegate, cast to ActionModeCallback, not to the
        // callback itself.
        return ((ActionModeCallback)this.callback.delegate).onActionItemClicked(this, item);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.t;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Stored weakly so this mode does not keep the view alive; passing null clears the stored
        // reference.
        WeakReference weakReference = view != null ? new WeakReference<>(view) : null;
        this.customViewRef = weakReference;
    }

    @Override
    public final void setSubtitle(int resId) {
        // The resource is resolved through context, so context must be set before this call.
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        this.invalidate();
        // After re-preparing, calls n on the context view's presenter if it has one.
        androidx.appcompat.widget.b presenter = this.contextView.e;
        if(presenter != null) {
            presenter.n();
        }
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // The hint is kept in the field inherited from ActionModeBase and also passed on to the
        // context view.
        this.titleOptionalHint = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }
}

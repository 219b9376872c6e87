/*
 * On click, builds and shows a dialog with bookmark and history lists that sit in a ViewPager2
 * under a TabLayout. The owner's mode selects the providers registered with FileService, and the
 * owner's title becomes the dialog title. A fresh UriHolder collects the callback, the dialog,
 * both lists and the inflated content view while they are wired together.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.esuper.file.explorer.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class BookmarkDialogClickListener implements View.OnClickListener {
    public final FolderChooserDialog owner;

    public BookmarkDialogClickListener(FolderChooserDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        Context context = v.getContext();
        FolderChooserDialog owner = this.owner;
        int mode = owner.mode;
        String title = owner.title;
        // The callback and holder are built fresh on every click, so nothing carries over from an
        // earlier dialog.
        IndexedCallback callback = new IndexedCallback(this, 17);
        UriHolder u = new UriHolder(7);
        HistoryProvider historyProvider = new HistoryProvider(mode);
        BookmarkProvider bookmarkProvider = new BookmarkProvider(mode);
        u.callback = callback;

        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        u.dialog = dialog;
        dialog.setOnDismissListener(new DismissListener(0));

        // Both providers are registered before the lists are created and browsed below.
        FileService.register("bookmark", bookmarkProvider);
        FileService.register("history", historyProvider);

        // 书签列表
        if ((BookmarkHistoryView) u.bookmarkList == null) {
            BaseFileFragment list = new BookmarkHistoryView(context, null, 1);
            u.bookmarkList = list;
            list.showCheckboxes = true;
            list.itemFilter = new ProtocolHelper(11);
            // Secondary text colour is resolved from the theme attribute textColorSecondary of the
            // clicked view's context.
            list.secondaryTextColor = ThemeUtils.resolveColor(context, android.R.attr.textColorSecondary);

            BaseFileFragment k = (BookmarkHistoryView) u.bookmarkList;
            if (k != null) {
                k.setViewMode(11);
            }

            AppSettings.getInstance();
            ScreenRef actionDispatcher = ScreenRefs.of(ScreenRegistry.current());

            k = (BookmarkHistoryView) u.bookmarkList;
            if (k != null) {
                k.setScreenRef(actionDispatcher);
            }

            BaseListView abstractFragment = (BookmarkHistoryView) u.bookmarkList;
            if (abstractFragment != null) {
                abstractFragment.itemClickListener = new ItemClickAdapter(u, 19);
            }
        }

        // 历史列表
        if ((BookmarkHistoryView) u.historyList == null) {
            // Built the same way as the bookmark list, but with its own third constructor
            // argument, item filter and click adapter.
            BaseFileFragment list = new BookmarkHistoryView(context, null, 2);
            u.historyList = list;
            list.showCheckboxes = true;
            list.itemFilter = new FileHelper(11);
            list.secondaryTextColor = ThemeUtils.resolveColor(context, android.R.attr.textColorSecondary);

            BaseFileFragment k = (BookmarkHistoryView) u.historyList;
            if (k != null) {
                k.setViewMode(11);
            }

            AppSettings.getInstance();
            ScreenRef actionDispatcher = ScreenRefs.of(ScreenRegistry.current());

            k = (BookmarkHistoryView) u.historyList;
            if (k != null) {
                k.setScreenRef(actionDispatcher);
            }

            BaseListView abstractFragment = (BookmarkHistoryView) u.historyList;
            if (abstractFragment != null) {
                abstractFragment.itemClickListener = new ListenerAdapter(u, 20);
            }
        }

        // Inflated with no parent and not attached; the minimum size of 1000 by 1024 is set in
        // pixels.
        View c = LayoutInflater.from(context).inflate(R.layout.f0, null, false);
        u.contentView = c;

        if (c != null) {
            c.setMinimumWidth(1000);
        }

        if (c != null) {
            c.setMinimumHeight(1024);
        }

        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, c, false, false, false, false);

        // The pager, tabs, browsing, button and title are set up only when the context is a
        // FragmentActivity, because the pager adapter needs one. Otherwise the dialog still shows
        // the bare content view.
        if (c != null && context instanceof FragmentActivity) {
            // Both lists are published in static fields of UriHolder before the pager adapter is
            // set.
            UriHolder.activeHistoryList = (BookmarkHistoryView) u.historyList;
            UriHolder.activeBookmarkList = (BookmarkHistoryView) u.bookmarkList;
            View vPager = c.findViewById(R.id.viewPager);
            // getClass on the found view throws NullPointerException at once if the layout lacks
            // this id.
            vPager.getClass();
            ViewPager2 v5 = (ViewPager2) vPager;
            View vLayout = c.findViewById(R.id.tabLayout);
            vLayout.getClass();
            TabLayout v4 = (TabLayout) vLayout;
            FragmentActivity v3 = (FragmentActivity) context;
            v5.setAdapter(new BookmarkPagerAdapter(v3));

            TabConfigurator configurator = new TabConfigurator(5);
            // attach is called only after the pager already has its adapter.
            new TabLayoutMediator(v4, v5, configurator).attach();

            BaseFileFragment t1 = (BookmarkHistoryView) u.historyList;
            if (t1 != null) {
                // Each list browses its own scheme after the pager and tabs are linked.
                t1.browse("history://", null);
            }

            BaseFileFragment t2 = (BookmarkHistoryView) u.bookmarkList;
            if (t2 != null) {
                t2.browse("bookmark://", null);
            }

            dialog.negativeButton(R.string.ij, null, new ActionRunner(u, 25));
            dialog.title(null, title);
        }

        // The dialog is shown on every click, whether or not the FragmentActivity setup ran.
        dialog.show();
    }
}

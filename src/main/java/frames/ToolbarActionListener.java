/*
 * Dispatches clicks from toolbar and menu items on the main file browser screen, one listener per
 * action, by switching on the action number it was built with. Every branch reaches the activity
 * through host.mainActivity, and most act on its current fragment only after checking the
 * fragment's type, so web-page actions do nothing on other screens. The host also holds popup and
 * dialog slots (popup, driveHolder, sftpHolder, ftpHolder, cloudHolder, dialog). Branches read
 * these slots before building anything new, so a tap while a matching dialog is still showing is
 * ignored. The boolean each branch returns is what onMenuItemClick reports to the menu framework,
 * and it is true for some actions and false for others.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.base.BaseActivity;
import com.selvinex.filemanager.history.VisitHistoryActivity;
import com.selvinex.filemanager.module.activity.SubscriptionActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.activity.XfFtpSettingActivity;
import com.selvinex.filemanager.module.recent.entity.RecentApkSelectGroup;
import com.selvinex.filemanager.module.recent.entity.RecentFileSelectTypeItem;
import com.selvinex.filemanager.ui.layoutmanager.CatchLinearLayoutManager;
import com.selvinex.filemanager.ui.navigation.MultiWindowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * One instance handles exactly one action; any actionId outside 0 to 27 falls to the default
 * branch, which opens a popup with kind 1.
 */
public final class ToolbarActionListener implements MenuItem.OnMenuItemClickListener {
    public final int actionId;
    /**
     * Gives access to the activity and to the popup and dialog slots that survive between clicks,
     * so later taps can see what earlier ones opened.
     */
    public final ToolbarHost host;

    public ToolbarActionListener(ToolbarHost toolbarHost, int i) {
        this.actionId = i;
        this.host = toolbarHost;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.actionId) {
            // Opens the path popup for the current folder. Other popups are dismissed first, and
            // no new popup is built while the stored one is still busy or when there is no current
            // fragment.
            case 0:
                ToolbarHost toolbarHost = this.host;
                MainActivity mainActivity = toolbarHost.mainActivity;
                mainActivity.dismissPopups();
                MenuPopup menuPopup = toolbarHost.popup;
                // A null or idle popup is simply replaced in host.popup; only a busy one blocks
                // the tap.
                if (menuPopup == null || !menuPopup.busy) {
                    BaseFileFragment baseFileFragment = mainActivity.getCurrentFragment();
                    if (baseFileFragment != null) {
                        String currentPath2 = baseFileFragment.getCurrentPath();
                        // The second argument tells the popup whether the current path is a cloud
                        // path; the last argument is 0 here, 2 in case 1 and 1 in the default
                        // branch, and it is the only thing that tells these three popups apart.
                        MenuPopup menuPopup2 = new MenuPopup(mainActivity, FileSelectionUtil.isCloudPath(currentPath2), false, 0);
                        toolbarHost.popup = menuPopup2;
                        // The listener gets the path and fragment captured at this moment, so
                        // later choices act on the folder that was open when the tap happened.
                        menuPopup2.listener = new PathPopupListener(this, currentPath2, baseFileFragment);
                        menuPopup2.show();
                    }
                }
                return true;
            // Same busy guard and dismiss-first order as case 0, but the popup gets no path and is
            // told it is not a cloud path.
            case 1:
                ToolbarHost toolbarHost2 = this.host;
                MainActivity mainActivity2 = toolbarHost2.mainActivity;
                mainActivity2.dismissPopups();
                MenuPopup menuPopup4 = toolbarHost2.popup;
                if (menuPopup4 == null || !menuPopup4.busy) {
                    MenuPopup menuPopup5 = new MenuPopup(mainActivity2, false, false, 2);
                    toolbarHost2.popup = menuPopup5;
                    menuPopup5.listener = new MenuDismissListener(this, 0);
                    menuPopup5.show();
                }
                return true;
            case 2:
                MainActivity mainActivity3 = this.host.mainActivity;
                // Returns false after starting the activity, as the other launch-only branches do.
                mainActivity3.startActivity(new Intent(mainActivity3, XfFtpSettingActivity.class));
                return false;
            // Back button for the web fragment: moves back in page history when the WebView has
            // any, otherwise calls the activity's OnBackPressedDispatcher instead, so leaving the
            // page goes through the activity's back handling.
            case 3:
                MainActivity mainActivity4 = this.host.mainActivity;
                BaseFileFragment currentFragment = mainActivity4.getCurrentFragment();
                if (currentFragment instanceof VideoWebFragment) {
                    VideoWebFragment videoWebFragment = (VideoWebFragment) currentFragment;
                    if (videoWebFragment.webView.canGoBack()) {
                        videoWebFragment.navigateBack();
                    } else {
                        mainActivity4.getOnBackPressedDispatcher().onBackPressed();
                    }
                }
                return false;
            // Forward button: stops any page still loading before stepping forward, and does
            // nothing when there is no forward history.
            case 4:
                BaseFileFragment currentFragment2 = this.host.mainActivity.getCurrentFragment();
                if (currentFragment2 instanceof VideoWebFragment) {
                    VideoWebFragment videoWebFragment2 = (VideoWebFragment) currentFragment2;
                    if (videoWebFragment2.webView.canGoForward()) {
                        videoWebFragment2.webView.stopLoading();
                        videoWebFragment2.webView.goForward();
                    }
                }
                return false;
            // Shares the current web page. The subject is the fragment's url field and the text is
            // the cached title, or the WebView's current URL when that title is empty.
            case 5:
                MainActivity mainActivity5 = this.host.mainActivity;
                BaseFileFragment currentFragment3 = mainActivity5.getCurrentFragment();
                if (currentFragment3 instanceof VideoWebFragment) {
                    VideoWebFragment videoWebFragment3 = (VideoWebFragment) currentFragment3;
                    String str = videoWebFragment3.getCachedTitle();
                    if (TextAndThreadUtils.isEmpty(str)) {
                        WebView webView = videoWebFragment3.webView;
                        // When both the title is empty and the WebView is null, the text stays
                        // whatever getCachedTitle returned.
                        if (webView != null) {
                            str = webView.getUrl();
                        }
                    }
                    String str2 = videoWebFragment3.currentUrl;
                    BundleSource bundleSource = new BundleSource();
                    bundleSource.context = mainActivity5;
                    bundleSource.subject = str2;
                    bundleSource.text = str;
                    // All three fields are set before prepare() and send() run, and the two calls
                    // run in that order.
                    bundleSource.prepare();
                    bundleSource.send();
                }
                return false;
            // Cases 6 and 7 are a pair that lock or unlock paging between the main tabs, each followed
            // by updateNavigation.
            case 6:
                MainActivity mainActivity6 = this.host.mainActivity;
                mainActivity6.tabManager.setPageLocked(true);
                mainActivity6.updateNavigation();
                return false;
            case 7:
                MainActivity mainActivity7 = this.host.mainActivity;
                mainActivity7.tabManager.setPageLocked(false);
                mainActivity7.updateNavigation();
                return false;
            case 8:
                MainActivity mainActivity8 = this.host.mainActivity;
                BaseFileFragment currentFragment4 = mainActivity8.getCurrentFragment();
                if (currentFragment4 != null && (currentFragment4 instanceof VideoWebFragment)) {
                    // The instanceof test already rules out null; what is shared is the page's
                    // address, passed with the activity's base context.
                    ShareHelper.shareFile(mainActivity8.getBaseContext(), ((VideoWebFragment) currentFragment4).currentUrl);
                }
                return false;
            case 9:
                MainActivity mainActivity9 = this.host.mainActivity;
                BaseFileFragment currentFragment5 = mainActivity9.getCurrentFragment();
                if (currentFragment5 != null && (currentFragment5 instanceof VideoWebFragment)) {
                    ((VideoWebFragment) currentFragment5).webView.zoomIn();
                    mainActivity9.updateNavigation();
                }
                return false;
            case 10:
                this.host.mainActivity.toggleFullScreen();
                return false;
            case 11:
                MainActivity mainActivity10 = this.host.mainActivity;
                BaseFileFragment currentFragment6 = mainActivity10.getCurrentFragment();
                if (currentFragment6 != null && (currentFragment6 instanceof VideoWebFragment)) {
                    ((VideoWebFragment) currentFragment6).webView.zoomOut();
                    mainActivity10.updateNavigation();
                }
                return false;
            case 12:
                MainActivity mainActivity11 = this.host.mainActivity;
                BaseFileFragment currentFragment7 = mainActivity11.getCurrentFragment();
                if (currentFragment7 instanceof VideoWebFragment) {
                    String str3 = ((VideoWebFragment) currentFragment7).currentUrl;
                    // Sends the page URL as plain text with ACTION_SEND, started directly on the
                    // activity without a chooser.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str3);
                    mainActivity11.startActivity(intent);
                }
                return false;
            // Scans every storage root's recycle folder for subfolders whose numeric names are not
            // in RecycleScanner.activeIds, then hands them to a dialog with the fragment. For
            // example, subfolders "12", "34" and "abc" with activeIds {12} give only "34": "12" is
            // in use and "abc" is not a number.
            case 13:
                MainActivity mainActivity12 = this.host.mainActivity;
                BaseFileFragment fragment = mainActivity12.getCurrentFragment();
                HashSet set = RecycleScanner.activeIds;
                // An empty list or a missing fragment skips the scan and only shows a message.
                if (fragment != null && fragment.getItemCount() != 0) {
                    LinkedList linkedList = new LinkedList();
                    // Collecting roots in a set means a root returned both as the external root
                    // and among the storage roots is scanned once.
                    HashSet hashSet = new HashSet();
                    LinkedList linkedList2 = FileSelectionUtil.storagePaths;
                    hashSet.add(StoragePathResolver.getExternalStorageRoot());
                    hashSet.addAll(FileSelectionUtil.getStorageRoots());
                    Iterator it = hashSet.iterator();
                    // The dialog is shown from the else branch, after the iterator is exhausted,
                    // so it sees folders from every root scanned.
                    while (true) {
                        if (it.hasNext()) {
                            // Each root is joined with the fixed recycle folder path, and only
                            // roots where that path exists as a directory are listed.
                            File file = new File(PathJoiner.join((String) it.next(), "/.esself/recycle/"));
                            if (file.exists() && file.isDirectory()) {
                                File[] fileArrListFiles = file.listFiles();
                                if (fileArrListFiles == null) {
                                    continue;
                                }
                                for (int i = 0; i < fileArrListFiles.length; i++) {
                                    File file2 = fileArrListFiles[i];
                                    if (file2 != null && file2.isDirectory()) {
                                        // Recycle folders are named by numeric id; collect those not currently in use
                                        boolean isUnused;
                                        try {
                                            Long lValueOf = Long.valueOf(file2.getName());
                                            // The membership test holds the set's own monitor, the
                                            // same lock any other code synchronizing on activeIds
                                            // uses.
                                            synchronized (RecycleScanner.activeIds) {
                                                isUnused = !RecycleScanner.activeIds.contains(lValueOf);
                                            }
                                        } catch (Exception e) {
                                            // Long.valueOf throws on names that are not numbers,
                                            // such as "abc", and those folders are never
                                            // collected.
                                            isUnused = false;
                                        }
                                        if (isUnused) {
                                            linkedList.add(new RecycleItem(null, file2, false, -1L));
                                        }
                                    }
                                }
                            }
                        } else {
                            ConnectionStateListener connectionStateListener = new ConnectionStateListener(0);
                            String string = mainActivity12.getString(R.string.ik);
                            // The list may be empty when every numeric folder is in use; it is
                            // still passed to the dialog with the fragment.
                            new RequestContext(21).showDialog(mainActivity12, linkedList, fragment, connectionStateListener, null, R.string.a7, string, true);
                            break;
                        }
                    }
                } else {
                    ToastUtils.show(MainActivity.appContext, R.string.agv, Toast.LENGTH_SHORT);
                }
                // Every path through this case ends with loading turned off.
                this.host.mainActivity.setLoading(false);
                return false;
            case 14:
                MainActivity mainActivity13 = this.host.mainActivity;
                BaseFileFragment currentFragment8 = mainActivity13.getCurrentFragment();
                // With no current fragment the analysis starts with a null path.
                XfAnalyzeActivity.startAnalysis(mainActivity13, currentFragment8 != null ? currentFragment8.getCurrentPath() : null, "sub_path");
                return true;
            case 15:
                MainActivity mainActivity14 = this.host.mainActivity;
                BaseFileFragment currentFragment9 = mainActivity14.getCurrentFragment();
                if (currentFragment9 != null && (currentFragment9 instanceof VideoWebFragment)) {
                    String str4 = ((VideoWebFragment) currentFragment9).currentUrl;
                    // Opens the page URL in whatever app handles ACTION_VIEW for it; the URL is
                    // parsed as-is.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(str4));
                    mainActivity14.startActivity(intent2);
                }
                return false;
            case 16:
                MainActivity mainActivity15 = this.host.mainActivity;
                BaseFileFragment currentFragment10 = mainActivity15.getCurrentFragment();
                UriHolder.getInstance().openFile(mainActivity15, currentFragment10 != null ? currentFragment10.getCurrentPath() : "");
                throw null;
            // On the recent files screen, asks for confirmation first; only the positive button
            // runs the fragment's action through ActionLambda. Returns true even when another
            // fragment is showing.
            case 17:
                BaseFileFragment currentFragment11 = this.host.mainActivity.getCurrentFragment();
                if (currentFragment11 instanceof RecentFilesFragment) {
                    RecentFilesFragment contextFragment = (RecentFilesFragment) currentFragment11;
                    Context context = contextFragment.context;
                    MaterialDialog dialog2 = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                    dialog2.title(null, context.getString(R.string.y5));
                    dialog2.message(null, context.getString(R.string.v_), null);
                    dialog2.positiveButton(R.string.ir, null, new ActionLambda(contextFragment, 1));
                    dialog2.negativeButton(R.string.in, null, null);
                    dialog2.show();
                }
                return true;
            // Builds the recent-file type chooser by hand. Fields are set, the layout is inflated,
            // and every view is looked up before any of them is used. If those lookups moved below
            // updateCheckBox or the listener setup, the checkBox and button fields would still be
            // null there.
            case 18:
                BaseFileFragment currentFragment12 = this.host.mainActivity.getCurrentFragment();
                if (!(currentFragment12 instanceof RecentFilesFragment)) {
                    return true;
                }
                RecentFilesFragment recentFilesFragment = (RecentFilesFragment) currentFragment12;
                Context context2 = recentFilesFragment.context;
                CompositeKey compositeKey = new CompositeKey(recentFilesFragment, 21);
                ArrayList arrayList = recentFilesFragment.entries;
                TypeChooserDialog typeChooserDialog = new TypeChooserDialog(context2, R.style.ru);
                typeChooserDialog.keyListener = new BackKeyDismissListener();
                typeChooserDialog.context = context2;
                typeChooserDialog.dismissListener = compositeKey;
                typeChooserDialog.items = arrayList;
                // Outside touches do not close the dialog, but the back key still cancels it.
                typeChooserDialog.setCanceledOnTouchOutside(false);
                typeChooserDialog.setCancelable(true);
                View viewInflate = LayoutInflater.from(context2).inflate(R.layout.i0, (ViewGroup) null);
                viewInflate.setBackground(DrawableUtils.createBackground(context2, R.attr.md_background_color, 3));
                // WRAP_CONTENT in both directions sizes the dialog to its content.
                typeChooserDialog.setContentView(viewInflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                typeChooserDialog.recyclerView = (RecyclerView) viewInflate.findViewById(R.id.recent_file_type_recycle_view);
                typeChooserDialog.okButton = (TextView) viewInflate.findViewById(R.id.recent_file_type_choose_ok);
                typeChooserDialog.cancelButton = (TextView) viewInflate.findViewById(R.id.recent_file_type_choose_cancel);
                typeChooserDialog.checkBox = (CheckBox) viewInflate.findViewById(R.id.recent_file_type_check_box);
                typeChooserDialog.checkBoxPart = viewInflate.findViewById(R.id.recent_file_type_check_box_part);
                typeChooserDialog.titleView = (TextView) viewInflate.findViewById(R.id.file_type_title);
                // updateCheckBox runs only after the checkbox is visible.
                typeChooserDialog.checkBox.setVisibility(View.VISIBLE);
                typeChooserDialog.updateCheckBox();
                typeChooserDialog.titleView.setText(context2.getString(R.string.v6));
                typeChooserDialog.recyclerView.setLayoutManager(new CatchLinearLayoutManager(context2));
                ActionAdapter actionAdapter = new ActionAdapter(typeChooserDialog);
                RecentTypeAdapter recentTypeAdapter = new RecentTypeAdapter();
                recentTypeAdapter.context = context2;
                recentTypeAdapter.items = arrayList;
                recentTypeAdapter.checked = new ArrayList();
                // Seeds the adapter's checked list from the items already marked. Items [A
                // checked, B unchecked, C checked] give checked = [A, C].
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    RecentFileSelectTypeItem recentFileSelectTypeItem = (RecentFileSelectTypeItem) it2.next();
                    if (recentFileSelectTypeItem.isChecked) {
                        ((ArrayList) recentTypeAdapter.checked).add(recentFileSelectTypeItem);
                    }
                }
                // The adapter shares the same entries list as the dialog, so changes made through
                // either are seen by both.
                recentTypeAdapter.callback = actionAdapter;
                typeChooserDialog.adapter = recentTypeAdapter;
                typeChooserDialog.recyclerView.setAdapter(recentTypeAdapter);
                typeChooserDialog.checkBox.setOnCheckedChangeListener(new TypeCheckListener(typeChooserDialog, 7));
                typeChooserDialog.checkBoxPart.setOnClickListener(new SelectAllClickListener(typeChooserDialog));
                typeChooserDialog.cancelButton.setOnClickListener(new CancelClickListener(typeChooserDialog));
                typeChooserDialog.okButton.setOnClickListener(new OkClickListener(typeChooserDialog));
                // The dialog is stored on the fragment before show(). The dismiss and key
                // listeners are then attached through that stored field, with the key listener
                // being the one built on the dialog itself.
                recentFilesFragment.resizeHandler = typeChooserDialog;
                typeChooserDialog.show();
                recentFilesFragment.resizeHandler.setOnDismissListener(new DismissListener(recentFilesFragment, 2));
                TypeChooserDialog typeChooserDialog2 = recentFilesFragment.resizeHandler;
                typeChooserDialog2.setOnKeyListener(typeChooserDialog2.keyListener);
                return true;
            case 19:
                BaseFileFragment currentFragment13 = this.host.mainActivity.getCurrentFragment();
                if (!(currentFragment13 instanceof RecentFilesFragment)) {
                    return true;
                }
                RecentFilesFragment recentFilesFragment2 = (RecentFilesFragment) currentFragment13;
                Context context3 = recentFilesFragment2.context;
                MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(recentFilesFragment2);
                boolean z3 = recentFilesFragment2.loading;
                ArrayList arrayList2 = recentFilesFragment2.selected;
                ArrayList arrayList3 = recentFilesFragment2.pending;
                SelectRecentDialog selectRecentDialog = new SelectRecentDialog(context3, R.style.ru);
                RecentScanTask recentScanTask = new RecentScanTask(selectRecentDialog, 9);
                selectRecentDialog.listener = new BackKeyDismissListener();
                selectRecentDialog.context = context3;
                selectRecentDialog.delegate = multiTypeDelegate;
                selectRecentDialog.useSelected = z3;
                selectRecentDialog.selectedItems = arrayList2;
                ArrayList arrayList4 = new ArrayList();
                selectRecentDialog.groups = arrayList4;
                ArrayList arrayList5 = new ArrayList();
                selectRecentDialog.allItems = arrayList5;
                selectRecentDialog.setCanceledOnTouchOutside(false);
                selectRecentDialog.setCancelable(true);
                View viewInflate2 = LayoutInflater.from(context3).inflate(R.layout.hx, (ViewGroup) null);
                viewInflate2.setBackground(DrawableUtils.createBackground(context3, R.attr.md_background_color, 3));
                selectRecentDialog.setContentView(viewInflate2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The ids named ..._ok and ..._cancel are bound to titleView and countView.
                // Clicking countView dismisses, and clicking titleView goes to
                // SelectedTypesClickListener.
                selectRecentDialog.titleView = (TextView) viewInflate2.findViewById(R.id.recent_apk_from_choose_ok);
                selectRecentDialog.confirmView = (TextView) viewInflate2.findViewById(R.id.recent_apk_from_choose_cancel);
                selectRecentDialog.selectAllCheckBox = (CheckBox) viewInflate2.findViewById(R.id.recent_apk_from_checkbox);
                selectRecentDialog.partialCheckView = viewInflate2.findViewById(R.id.recent_apk_from_checkbox_part);
                selectRecentDialog.listView = (ExpandableListView) viewInflate2.findViewById(R.id.recent_choose_apk_list);
                selectRecentDialog.progressBar = (ProgressBar) viewInflate2.findViewById(R.id.progressbar_apk_from);
                selectRecentDialog.confirmView.setOnClickListener(new DismissClickListener(selectRecentDialog));
                selectRecentDialog.titleView.setOnClickListener(new SelectedTypesClickListener(selectRecentDialog));
                if (!z3) {
                    // The scan thread is started before helper is assigned; the dialog still shows
                    // with empty lists until results arrive.
                    new Thread(recentScanTask).start();
                    selectRecentDialog.selectionStore = new DispatchHandler(selectRecentDialog, 9);
                } else {
                    // Example: 3 selected and 2 pending give 5 items, and two groups with counts 3
                    // and 2, in that order.
                    arrayList5.addAll(arrayList2);
                    arrayList5.addAll(arrayList3);
                    // updateSelection runs after items is filled and before the groups exist;
                    // setupList runs only once both groups are added.
                    selectRecentDialog.refreshCheckState();
                    RecentApkSelectGroup recentApkSelectGroup = new RecentApkSelectGroup();
                    recentApkSelectGroup.name = context3.getString(R.string.v2);
                    recentApkSelectGroup.children = arrayList2;
                    recentApkSelectGroup.count = arrayList2.size();
                    RecentApkSelectGroup recentApkSelectGroup2 = new RecentApkSelectGroup();
                    recentApkSelectGroup2.name = context3.getString(R.string.v4);
                    recentApkSelectGroup2.children = arrayList3;
                    recentApkSelectGroup2.count = arrayList3.size();
                    arrayList4.add(recentApkSelectGroup);
                    arrayList4.add(recentApkSelectGroup2);
                    selectRecentDialog.setupList();
                }
                // Same pattern as case 18: stored on the fragment, shown, then the dismiss and key
                // listeners are attached through the stored field.
                recentFilesFragment2.reloadTask = selectRecentDialog;
                selectRecentDialog.show();
                recentFilesFragment2.reloadTask.setOnDismissListener(new DismissListener(recentFilesFragment2, 3));
                SelectRecentDialog selectRecentDialog2 = recentFilesFragment2.reloadTask;
                selectRecentDialog2.setOnKeyListener(selectRecentDialog2.listener);
                return true;
            // Shows the sort dialog with three options, preselects the fragment's selectedIndex,
            // and passes the choice to ListPickDispatchFunction. Nothing happens on fragments that are
            // not sortable.
            case 20:
                BaseFileFragment currentFragment14 = this.host.mainActivity.getCurrentFragment();
                if (!(currentFragment14 instanceof FeatureListFragment)) {
                    return true;
                }
                FeatureListFragment sortableFragment = (FeatureListFragment) currentFragment14;
                kotlin.Lazy lazyInstance = DialogHelper.lazyInstance;
                DialogHelper dialogHelper = ReflectionUtils.getDialogHelper();
                Context context4 = sortableFragment.context;
                int i3 = sortableFragment.selectedIndex;
                ListPickDispatchFunction listPickDispatchFunction = new ListPickDispatchFunction(sortableFragment, 0);
                // The fragment's context is cast to BaseActivity, so this case requires the
                // fragment to sit in such an activity.
                BaseActivity baseActivity = (BaseActivity) context4;
                String[] strArr = {baseActivity.getString(R.string.d3), baseActivity.getString(R.string.d2), baseActivity.getString(R.string.d1)};
                ArrayList arrayList6 = new ArrayList(3);
                for (String str5 : strArr) {
                    arrayList6.add(str5);
                }
                MaterialDialog dialog22 = new MaterialDialog(baseActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                // The dialog is tied to the activity's lifecycle before it is shown.
                dialog22.title(R.string.b8, null);
                com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialog22, null, arrayList6, null, i3, true, -1, -1, listPickDispatchFunction);
                com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog22, baseActivity);
                dialog22.show();
                return true;
            // Handles "new" for the current location. Checks run in the order written, the first
            // matching path type wins, and each type opens its own dialog or action. Every handled
            // type returns true; an unknown path, a missing fragment or any thrown error returns
            // false.
            case 21:
                ToolbarHost toolbarHost4 = this.host;
                MainActivity mainActivity16 = toolbarHost4.mainActivity;
                try {
                    mainActivity16.dismissPopups();
                    BaseFileFragment fragment2 = mainActivity16.getCurrentFragment();
                    if (fragment2 != null) {
                        // The home page tells "#home_page#" by its tag; its path is null.
                        String currentPath3 = fragment2 instanceof HomePageFragment ? ((HomePageFragment) fragment2).getPageTag() : fragment2.getCurrentPath();
                        // Each path type opens its own "new" dialog; an already showing one is left alone
                        if ("#home_page#".equals(currentPath3)) {
                            GoogleDriveManager googleDriveManager = toolbarHost4.driveHolder;
                            if (googleDriveManager != null) {
                                Dialog dialog3 = (MaterialDialog) googleDriveManager.accountDialog;
                                if (dialog3 != null && dialog3.isShowing()) {
                                    return true;
                                }
                                Dialog dialog4 = (MaterialDialog) googleDriveManager.errorDialog;
                                if (dialog4 != null && dialog4.isShowing()) {
                                    return true;
                                }
                            }
                            // Any earlier drive manager whose dialogs are not showing is replaced,
                            // and connect() runs on the new one.
                            toolbarHost4.driveHolder = new GoogleDriveManager(mainActivity16);
                            toolbarHost4.driveHolder.connect();
                            return true;
                        }
                        if (FileSelectionUtil.isSftpPath(currentPath3) || (currentPath3 != null && currentPath3.equals("sftp://"))) {
                            MultiTypeHolder multiTypeHolder = toolbarHost4.sftpHolder;
                            if (multiTypeHolder != null) {
                                Dialog dialog5 = (MaterialDialog) multiTypeHolder.primary;
                                if (dialog5 != null && dialog5.isShowing()) {
                                    return true;
                                }
                            }
                            MultiTypeHolder multiTypeHolder2 = new MultiTypeHolder(mainActivity16, 6);
                            toolbarHost4.sftpHolder = multiTypeHolder2;
                            MaterialDialog sftpDialog = (MaterialDialog) multiTypeHolder2.primary;
                            // The SFTP holder may not create a dialog, so it is shown only when
                            // present.
                            if (sftpDialog != null) {
                                sftpDialog.show();
                            }
                            return true;
                        }
                        if (FileSelectionUtil.isFtpPath(currentPath3)) {
                            FtpHolder ftpHolder = toolbarHost4.ftpHolder;
                            if (ftpHolder != null) {
                                Dialog dialog6 = (MaterialDialog) ftpHolder.dialog;
                                if (dialog6 != null && dialog6.isShowing()) {
                                    return true;
                                }
                            }
                            FtpHolder ftpHolder2 = new FtpHolder(mainActivity16);
                            toolbarHost4.ftpHolder = ftpHolder2;
                            ((MaterialDialog) ftpHolder2.dialog).show();
                            return true;
                        }
                        if (FileSelectionUtil.isWebDavPath(currentPath3)) {
                            // WebDAV has no stored slot, so every tap opens a new request.
                            new NextcloudDialog(mainActivity16, "webdav").show();
                            return true;
                        }
                        if (FileSelectionUtil.isSmbPath(currentPath3)) {
                            MixedHolder mixedHolder = toolbarHost4.cloudHolder;
                            if (mixedHolder != null) {
                                Dialog dialog7 = (MaterialDialog) mixedHolder.holder;
                                if (dialog7 != null && dialog7.isShowing()) {
                                    return true;
                                }
                            }
                            MixedHolder mixedHolder2 = new MixedHolder(mainActivity16, 6);
                            toolbarHost4.cloudHolder = mixedHolder2;
                            ((MaterialDialog) mixedHolder2.holder).show();
                            return true;
                        }
                        if (FileSelectionUtil.isWebPath(currentPath3)) {
                            // For web paths "new" just scrolls a scrollable fragment to the top.
                            BaseFileFragment currentFragment15 = mainActivity16.getCurrentFragment();
                            if (currentFragment15 != null && (currentFragment15 instanceof FilterHost)) {
                                ((FilterHost) currentFragment15).scrollToTop();
                            }
                            return true;
                        }
                        if (FileSelectionUtil.isCloudPath(currentPath3) || FileSelectionUtil.isArchivePath(currentPath3) || FileSelectionUtil.isDocumentPath(currentPath3)) {
                            // Cloud, archive and document paths share one dialog slot; a showing
                            // dialog blocks another.
                            Dialog dialog8 = toolbarHost4.dialog;
                            if (dialog8 != null && dialog8.isShowing()) {
                                return true;
                            }
                            MaterialDialog dialog9 = new MaterialDialog(mainActivity16, MaterialDialog.getDEFAULT_BEHAVIOR());
                            toolbarHost4.dialog = dialog9;
                            String[] strArr2 = {mainActivity16.getString(R.string.h0), mainActivity16.getString(R.string.h6), mainActivity16.getString(R.string.gy)};
                            dialog9.title(R.string.as, null);
                            // The handler gets the dialog so the chosen one of the three options
                            // can be acted on and the dialog dismissed.
                            com.afollestad.materialdialogs.list.DialogListExtKt.listItems(dialog9, null, Arrays.asList(strArr2), null, false, new DialogChoiceHandler(this, dialog9, 0));
                            dialog9.show();
                            return true;
                        }
                        if (FileSelectionUtil.isEncryptedPath(currentPath3)) {
                            PremiumBilling.getInstance();
                            // Creating a vault needs the owned premium state; otherwise the
                            // subscription screen opens with "encrypt" as its source.
                            if (PremiumBilling.isOwned()) {
                                ((PremiumFragment) fragment2).createVault();
                                return true;
                            }
                            SubscriptionActivity.launch(mainActivity16, "encrypt");
                            return true;
                        }
                        // Paths matching no known type fall through to a message.
                        ToastUtils.show(mainActivity16, mainActivity16.getString(R.string.j1), Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.show(mainActivity16, mainActivity16.getString(R.string.j1), Toast.LENGTH_SHORT);
                    }
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
                return false;
            case 22:
                int historyState = VisitHistoryActivity.state;
                ComponentActivity mainActivity17 = this.host.mainActivity;
                Intent intent3 = new Intent(mainActivity17, VisitHistoryActivity.class);
                // Started for result with request code 4151, which the activity's result handling
                // must match.
                mainActivity17.startActivityForResult(intent3, 4151);
                return true;
            case 23:
                MainActivity mainActivity18 = this.host.mainActivity;
                if (mainActivity18.getCurrentFragment() != null && (mainActivity18.getCurrentFragment() instanceof FilterHost)) {
                    FilterHost scrollableFragment = (FilterHost) mainActivity18.getCurrentFragment();
                    if (scrollableFragment != null) {
                        // Opens the query dialog with the fragment's current query;
                        // QueryChangeListener reports edits back to that fragment.
                        new FirstValue(mainActivity18, scrollableFragment.query, new QueryChangeListener(scrollableFragment)).show();
                    }
                }
                return true;
            case 24:
                this.host.mainActivity.refresh();
                return true;
            case 25:
                // Only turns loading on; case 13 is where loading is turned off.
                this.host.mainActivity.setLoading(true);
                return true;
            case 26:
                MainActivity mainActivity19 = this.host.mainActivity;
                // Sends a message with what = 3 to the activity's handler, which decides what
                // follows.
                Message messageObtainMessage = mainActivity19.handler.obtainMessage();
                messageObtainMessage.what = 3;
                Handler handler = mainActivity19.handler;
                if (handler != null) {
                    handler.sendMessage(messageObtainMessage);
                    return true;
                }
                return true;
            case 27:
                MainActivity mainActivity20 = this.host.mainActivity;
                mainActivity20.startActivity(new Intent(mainActivity20, MultiWindowActivity.class));
                return false;
            default:
                ToolbarHost toolbarHost10 = this.host;
                MainActivity mainActivity21 = toolbarHost10.mainActivity;
                // Same dismiss-then-busy-check order as cases 0 and 1, with popup kind 1 and
                // MenuDismissListener 1.
                mainActivity21.dismissPopups();
                MenuPopup menuPopup7 = toolbarHost10.popup;
                if (menuPopup7 == null || !menuPopup7.busy) {
                    MenuPopup menuPopup8 = new MenuPopup(mainActivity21, false, false, 1);
                    toolbarHost10.popup = menuPopup8;
                    menuPopup8.listener = new MenuDismissListener(this, 1);
                    menuPopup8.show();
                }
                return true;
        }
    }
}

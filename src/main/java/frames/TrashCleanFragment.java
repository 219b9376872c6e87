/*
 * Builds a trash-cleaning screen on top of BaseTrashCleanFragment. fillGroups lays out seven
 * groups whose integer types, kept in groupItems, equal their starting positions. fillTypeIndex
 * maps each TrashType to a slot, and bindGroupList decides which groups start open. Child clicks
 * are sent by that integer type to builders that fill reused dialogs (adLoader, apkDetailDialog,
 * optionsHolder) with size, file count and a clean button. Recycle-bin and download entries
 * instead launch TrashResultByTypeActivity, keeping the node in pendingGroup so onActivityResult
 * can subtract the sizes deleted there and prune emptied nodes.
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.github.lorvono.common.ui.view.AnimatedExpandableListView;
import com.github.lorvono.space.BaseTrashCleanFragment;
import com.github.lorvono.space.TrashResultByTypeActivity;
import com.github.lorvono.trash.ApkFileItem;
import com.github.lorvono.trash.AppTrashItem;
import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class TrashCleanFragment extends BaseTrashCleanFragment implements View.OnClickListener,
        ExpandableListView.OnChildClickListener {

    /**
     * Created on the first APK leaf click and reused afterwards; only its row texts and positive
     * listener are rewritten per click.
     */
    public ApkDetailDialog apkDetailDialog;

    /**
     * The fragment itself fills four argument positions, so callbacks from the adapter land back
     * here; it also shares the same groupItems list that the click handlers index by group
     * position.
     */
    @Override
    public final ExpandableBaseAdapter createGroupAdapter(ArrayList groups) {
        return new TrashGroupAdapter(activity, groups, this, this, groupItems, this, trashScanner.tracker, this);
    }

    @Override
    public final void bindGroupList(ExpandableListView listView, ArrayList groupItems) {
        // The cast is needed to reach the adapter field and the list geometry used below.
        AnimatedExpandableListView expandableListView = (AnimatedExpandableListView) listView;
        for (int i = 0, count = groupItems.size(); i < count; i++) {
            long position = ExpandableListView.getPackedPositionForGroup(i);
            // Only the group whose type is 0 is opened; every other group is collapsed.
            if (((Integer) groupItems.get(i)).intValue() == 0) {
                // -1 means the group has no row in the flattened list, so the visibility check is
                // skipped.
                int flatPos = expandableListView.getFlatListPosition(position);
                if (flatPos != -1) {
                    int firstVisItemPos = expandableListView.getFirstVisiblePosition();
                    // Converts the flat position to an index among the attached row views; for
                    // example, flatPos 5 with first visible 3 gives child index 2.
                    int itemPos = flatPos - firstVisItemPos;
                    // An index at or past the child count means the row is below the visible area,
                    // and getChildAt returns null for a negative index, so both cases fall through
                    // to the default expansion.
                    if (itemPos < expandableListView.getChildCount()) {
                        View child = expandableListView.getChildAt(itemPos);
                        // The group row already reaches the list's bottom edge, so its children
                        // would open off screen.
                        if (child != null && child.getBottom() >= expandableListView.getBottom()) {
                            GroupInfo info = expandableListView.adapter.getInfo(i);
                            // This branch only sets offset to -1 and does not mark the group
                            // expanded or checked, unlike the default path below.
                            info.offset = -1;
                            expandableListView.expandGroup(i);
                            continue;
                        }
                    }
                }
                // Reached when the row is off screen or ends above the list bottom: the group is
                // flagged expanded and checked before opening.
                GroupInfo info = expandableListView.adapter.getInfo(i);
                info.expanded = true;
                info.checked = true;
                expandableListView.expandGroup(i);
            } else {
                expandableListView.collapseGroup(i);
            }
        }
    }

    @Override
    public final void bindTitleBar(TitleBarHolder titleBarHolder) {
        // The title is upper-cased from a string resource, the icon is shown, and the action view
        // is hidden.
        Context context = ((View) titleBarHolder.root).getContext();
        ((TextView) titleBarHolder.titleView).setText(context.getString(R.string.agj).toUpperCase());
        ((ImageView) titleBarHolder.logo).setVisibility(View.VISIBLE);
        ((View) titleBarHolder.paddingView).setVisibility(View.GONE);
        // Title bar clicks go to onClick below, which handles the settings id itself and passes
        // the rest to the superclass.
        titleBarHolder.clickListener = this;
    }

    @Override
    public final void fillGroups(ArrayList groups, ArrayList groupItems) {
        // Each group is inserted at index n and n is appended to groupItems, so group position and
        // type start out equal (0 to 6); onChildClick and onItemLongClick rely on that mapping.
        // The second constructor argument is a separate code that differs from the position.
        TrashHeaderNode problem = new TrashHeaderNode(null, 2);
        ReportManager.init();
        // Only this first header starts expanded.
        problem.expanded = true;
        groups.add(0, problem);
        groupItems.add(0);

        TrashHeaderNode apk = new TrashHeaderNode(null, 3);
        groups.add(1, apk);
        groupItems.add(1);

        TrashHeaderNode adTrash = new TrashHeaderNode(null, 4);
        groups.add(2, adTrash);
        groupItems.add(2);

        // Headers with codes 0 and 1 take positions 3 and 4.
        groups.add(3, new TrashHeaderNode(null, 0));
        groupItems.add(3);
        groups.add(4, new TrashHeaderNode(null, 1));
        groupItems.add(4);

        // Section and footer nodes close the list at positions 5 and 6.
        TrashSectionNode section = new TrashSectionNode(null);
        groups.add(5, section);
        groupItems.add(5);
        TrashFooterNode footer = new TrashFooterNode(null);
        groups.add(6, footer);
        groupItems.add(6);
    }

    @Override
    public final void fillTypeIndex(HashMap typeIndex) {
        typeIndex.put(TrashType.AD_TRASH_FILE, 3);
        typeIndex.put(TrashType.APP_TRASH_FILE, 0);
        typeIndex.put(TrashType.UNINSTALLED_APP, 1);
        typeIndex.put(TrashType.TEMP_FILE, 2);
        typeIndex.put(TrashType.LOG_FILE, 2);
        typeIndex.put(TrashType.EMPTY_FOLDER, 2);
        typeIndex.put(TrashType.APK_FILE, 4);
        typeIndex.put(TrashType.THUMBNAIL, 2);
        typeIndex.put(TrashType.RECYCLE_BIN, 5);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first. Request codes 7 and 10 match the launches in
        // the download and recycle-bin handlers.
        super.onActivityResult(requestCode, resultCode, data);
        // 7: download list, 10: recycle bin
        if ((requestCode == 7 || requestCode == 10) && groupAdapter != null && data != null) {
            // pendingGroup is cleared only after the adapter and data checks pass, so an empty
            // result with null data leaves it set.
            TrashNode node = pendingGroup;
            if (node == null) {
                return;
            }
            pendingGroup = null;
            // The two extras are parallel arrays: the path deleted and its size at the same index.
            // A missing or empty array ends the update with nothing changed.
            String[] evenList = data.getStringArrayExtra("download_delete");
            if (evenList == null || evenList.length == 0) {
                return;
            }
            long[] evenSizeList = data.getLongArrayExtra("download_delete_size");
            if (evenSizeList == null || evenSizeList.length == 0) {
                return;
            }
            // Leaves are collected first and removed after the loop, so the leaf list is not
            // changed while it is being iterated.
            ArrayList<TrashItemLeaf> pendingRemove = new ArrayList<TrashItemLeaf>();
            for (TrashItemLeaf leaf : (ArrayList<TrashItemLeaf>) node.getLeafItems()) {
                TrashItem item = leaf.item;
                for (int j = 0; j < evenList.length; j++) {
                    String filePath = evenList[j];
                    // Prefix match: a deleted path under the item's path counts toward it. For
                    // example, an item of 300 with deletions of 100 and 200 under it drops to 0,
                    // the node total also falls by 300 through subtractSize, and the leaf is
                    // queued for removal.
                    if (filePath.startsWith(item.filePath)) {
                        item.size -= evenSizeList[j];
                        subtractSize(node, evenSizeList[j]);
                        if (item.size <= 0) {
                            pendingRemove.add(leaf);
                        }
                    }
                }
            }
            // Each emptied leaf is dropped from its node and its item from trashScanner.tracker.
            FtpServerManager manager = trashScanner.tracker;
            for (TrashItemLeaf leaf : pendingRemove) {
                node.removeChild(leaf);
                manager.removeItem(leaf.item);
            }
            // An emptied node is detached from its parent. If the parent empties too, it leaves
            // the adapter's group list, and the parent's old position, which is also its index in
            // groupItems, is passed to removeGroupAt.
            if (node.children.size() == 0) {
                TrashNode parent = node.parent;
                parent.removeChild(node);
                if (parent.children.size() == 0) {
                    ArrayList groups = groupAdapter.groups;
                    int titleIdx = groups.indexOf(parent);
                    groups.remove(parent);
                    removeGroupAt(titleIdx);
                }
            }
            // Totals and the list are refreshed once, after all subtractions and removals.
            updateSizeDisplay(true);
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                      int childPosition, long id) {
        // Group and child come from the adapter of whichever list was clicked, so the same
        // listener serves the main list and any other list using it.
        TrashNode group = (TrashNode) ((ExpandableBaseAdapter) parent.getExpandableListAdapter()).groups
                .get(groupPosition);
        CheckableTrashNode cNode = (CheckableTrashNode) group.children
                .get(childPosition);
        if (parent == expandableList) {
            // The group type is the integer that fillGroups stored for this position.
            int type = (Integer) groupItems.get(groupPosition);
            if (type == 2) {
                if (cNode instanceof TrashSysNode) {
                    // Whenever a dialog opens, dialogShowing is set and the click is consumed. If
                    // no dialog opens, false is returned.
                    if (onTrashSysClick(group, (TrashSysNode) cNode)) {
                        dialogShowing = true;
                        return true;
                    } else {
                        return false;
                    }
                }
            } else if (type == 4) {
                if (cNode instanceof ApkTrashLeaf) {
                    if (onTrashRealFileClick(group, cNode)) {
                        dialogShowing = true;
                        return true;
                    } else {
                        return false;
                    }
                }
            } else if (type == 1) {
                if (cNode instanceof TrashGroup) {
                    if (onTrashRealFileClick(group, cNode)) {
                        dialogShowing = true;
                        return true;
                    } else {
                        return false;
                    }
                }
            } else if (type == 6) {
                if (cNode instanceof RootTrashNode) {
                    // This branch launches an activity rather than a dialog, so dialogShowing is
                    // left unchanged.
                    return onTrashSysClick((RootTrashNode) cNode);
                }
            } else if (type == 5) {
                if (cNode instanceof RecycleBinNode) {
                    // The result is ignored; execution reaches the final return false.
                    onTrashRecycleBinClick((RecycleBinNode) cNode);
                }
            } else if (type == 3 && cNode instanceof AdTrashLeaf) {
                if (onAdTrashClick(group, (AdTrashLeaf) cNode)) {
                    dialogShowing = true;
                    return true;
                } else {
                    return false;
                }
            }
        } else if (cNode instanceof TrashItemLeaf) {
            TrashItemLeaf leaf = (TrashItemLeaf) cNode;
            TrashItem item = leaf.item;
            if (item.trashType == TrashType.APP_TRASH_FILE) {
                if (item instanceof AppTrashItem) {
                    if (performTrashItemClick(group, leaf, (AppTrashItem) item)) {
                        dialogShowing = true;
                        return true;
                    }
                } else {
                    item.getClass().toString();
                }
            }

        }
        // Any type and node combination not matched above leaves the click unconsumed.
        return false;
    }

    private boolean performTrashItemClick(TrashNode group, TrashItemLeaf leaf, AppTrashItem item) {
        // The dialog is shared by all the builders below. Each one rewrites the fields it uses
        // before show(), so text from a previous click is replaced.
        AppTrashCleanListener listener = new AppTrashCleanListener(this, item, leaf, group);
        if (adLoader == null) {
            adLoader = new TrashTipsDialog(activity, this);
        }
        adLoader.titleView.setText(item.itemName.toUpperCase());
        adLoader.setMessage(Html.fromHtml(activity
                .getString(R.string.alm,
                        item.itemName, item.appName)));
        String alert = item.alertInfo;
        // TextUtils.isEmpty treats both null and "" as no alert, which selects the default alert
        // string.
        if (TextUtils.isEmpty(alert)) {
            adLoader.setAlert(Html.fromHtml(activity
                    .getString(R.string.alt)));
        } else {
            adLoader.setAlert(Html.fromHtml(activity
                    .getString(R.string.aln, alert)));
        }
        // The size is formatted by SizeFormatter.formatSize and passed through formatArg before
        // being inserted into the size string resource.
        Spanned size = Html.fromHtml(activity
                .getString(R.string.am7,
                        adLoader.formatArg(SizeFormatter.formatSize(item.size))));
        adLoader.sizeView.setText(size);
        // The info line shows the file count, and its listener is an ItemCleanListener bound to
        // this group and item.
        adLoader.setInfo(Html.fromHtml(activity
                .getString(R.string.alx, item.fileCount)), new ItemCleanListener(this, group, item, adLoader));
        adLoader.setPositiveButton(R.string.als, listener);
        adLoader.show();
        // Always true: the dialog has been shown.
        return true;
    }

    private boolean onAdTrashClick(TrashNode group, AdTrashLeaf leaf) {
        if (adLoader == null) {
            adLoader = new TrashTipsDialog(activity, this);
        }
        TrashItem item = leaf.item;
        String title = leaf.getTitle();
        adLoader.titleView.setText(title.toUpperCase());
        // The message is set to an empty string so a message left by an earlier app-trash click
        // does not remain.
        adLoader.setMessage("");
        adLoader.setAlert(Html.fromHtml(activity.getString(R.string.alp)));
        Spanned size = Html.fromHtml(activity.getString(R.string.am7,
                                     adLoader.formatArg(SizeFormatter.formatSize(item.size))));
        adLoader.sizeView.setText(size);
        // The info row gets an AdTrashInfoListener, and the positive button gets an
        // AdTrashCleanListener that holds the group and leaf.
        adLoader.setInfo(Html.fromHtml(activity.getString(R.string.alx, item.fileCount)),
                new AdTrashInfoListener(this, item, adLoader));
        adLoader.setPositiveButton(R.string.als, new AdTrashCleanListener(this, item, group, leaf));
        adLoader.show();
        return true;
    }

    private boolean onTrashSysClick(TrashNode group, final TrashSysNode node) {
        if (adLoader == null) {
            adLoader = new TrashTipsDialog(activity, this);
        }
        // Only these four types get a title, subtitle and alert. Any other type is logged and
        // returns false, so no dialog opens and dialogShowing stays unchanged.
        if (node.type == TrashType.THUMBNAIL) {
            adLoader.setTitle(R.string.amg);
            adLoader.setSubtitleRes(R.string.ame);
            adLoader.setAlert(Html.fromHtml(activity.getString(R.string.amf)));
        } else if (node.type == TrashType.TEMP_FILE) {
            adLoader.setTitle(R.string.akm);
            adLoader.setSubtitleRes(R.string.amd);
            adLoader.setAlert(Html.fromHtml(activity.getString(R.string.alp)));
        } else if (node.type == TrashType.EMPTY_FOLDER) {
            adLoader.setTitle(R.string.akk);
            adLoader.setSubtitleRes(R.string.ama);
            adLoader.setAlert(Html.fromHtml(activity.getString(R.string.alp)));
        } else if (node.type == TrashType.LOG_FILE) {
            adLoader.setTitle(R.string.akl);
            adLoader.setSubtitleRes(R.string.amb);
            adLoader.setAlert(Html.fromHtml(activity.getString(R.string.alp)));
        } else {
            Log.i("TrashCleanFragment", "onTrashSysClick:Wrong trash type:" + node.type);
            return false;
        }

        Spanned size = Html.fromHtml(activity.getString(R.string.am7,
                                     adLoader.formatArg(SizeFormatter.formatSize(node.size))));
        adLoader.sizeView.setText(size);
        SysClickListener listener = new SysClickListener(this, node, group);
        // Empty folders get an info line with a null listener; the other three types get a
        // SysTrashCleanListener for that type.
        if (node.type == TrashType.EMPTY_FOLDER) {
            adLoader.setInfo(Html.fromHtml(activity.getString(R.string.aly, node.getFileCount())), null);
        } else {
            adLoader.setInfo(Html.fromHtml(activity.getString(R.string.alx, node.getFileCount())), new SysTrashCleanListener(this, node, adLoader, node.type));
        }
        // The positive button uses a SysClickListener holding this node and its group.
        adLoader.setPositiveButton(R.string.als, listener);
        adLoader.show();
        return true;
    }

    private boolean onTrashRealFileClick(TrashNode group, CheckableTrashNode cNode) {
        // Handles two node kinds: app groups use the shared adLoader with a CleanClickListener,
        // and APK leaves use their own detail dialog.
        if (cNode instanceof TrashGroup) {
            TrashGroup node = (TrashGroup) cNode;
            if (adLoader == null) {
                adLoader = new TrashTipsDialog(activity, this);
            }
            adLoader.setTitle(R.string.alu);
            adLoader.setMessage(Html.fromHtml(activity
                    .getString(R.string.alo, node.appItem.appName)));
            adLoader.setAlert(Html.fromHtml(activity
                    .getString(R.string.alp)));
            Spanned size = Html.fromHtml(activity
                    .getString(R.string.am7,
                            adLoader.formatArg(SizeFormatter.formatSize(node.size))));
            adLoader.sizeView.setText(size);
            adLoader.setInfo(Html.fromHtml(activity
                    .getString(R.string.alx, node.appItem.fileCount)), new ItemCleanListener(this, node, node.appItem, adLoader));
            adLoader.setPositiveButton(R.string.als, new CleanClickListener(this, node, group));
            adLoader.show();
            return true;
        } else if (cNode instanceof ApkTrashLeaf) {
            ApkTrashLeaf leaf = (ApkTrashLeaf) cNode;
            // The four rows (size, version, date, path) are created and attached only once; later
            // clicks only change their text.
            if (apkDetailDialog == null) {
                apkDetailDialog = new ApkDetailDialog(activity);
                apkDetailDialog.setTitle(R.string.alu);
                TextView view = TrashTipsDialog.createRow(activity);
                apkDetailDialog.addRow(apkDetailDialog.sizeView = view);
                view = TrashTipsDialog.createRow(activity);
                apkDetailDialog.addRow(apkDetailDialog.versionView = view);
                view = TrashTipsDialog.createRow(activity);
                apkDetailDialog.addRow(apkDetailDialog.dateView = view);
                view = TrashTipsDialog.createRow(activity);
                apkDetailDialog.addRow(apkDetailDialog.pathView = view);
                // Dismissal of the APK dialog is reported back to this fragment.
                apkDetailDialog.setOnDismissListener(this);
            }
            apkDetailDialog.setMessage(Html.fromHtml(activity
                    .getString(R.string.am0,
                            apkDetailDialog.formatArg(leaf.getTitle()))));
            apkDetailDialog.sizeView.setText(Html.fromHtml(activity
                    .getString(R.string.am7,
                            apkDetailDialog.formatArg(SizeFormatter.formatSize(leaf.item.size)))));
            ApkFileItem apk = leaf.apk;
            apkDetailDialog.versionView.setText(Html.fromHtml(activity
                    .getString(R.string.all, apkDetailDialog.formatArg(
                            apk.hasFlag(1) ? "" : apk.versionName))));
            // apkCreateTime is turned into a Date and formatted as year-month-day with a new
            // SimpleDateFormat on each click, using the default locale and time zone.
            apkDetailDialog.dateView.setText(Html.fromHtml(activity.getString(R.string.ali,
                                                  apkDetailDialog.formatArg(new SimpleDateFormat("yyyy-MM-dd").format(new Date(leaf.apk.apkCreateTime))))));
            apkDetailDialog.pathView.setText(Html.fromHtml(activity.getString(R.string.alj,
                                                  apkDetailDialog.formatArg(leaf.apk.filePath))));
            ApkCleanListener listener = new ApkCleanListener(this, leaf.item, leaf, group);
            apkDetailDialog.setPositiveButton(R.string.als, listener);
            apkDetailDialog.show();
            return true;
        }
        // Other node kinds open nothing.
        return false;
    }

    private void onTrashRecycleBinClick(RecycleBinNode node) {
        // Disabled nodes ignore the click entirely, and pendingGroup is left untouched.
        if (node.enabled) {
            // Stored so onActivityResult can apply the deletions reported for request code 10 to
            // this node.
            pendingGroup = node;
            Intent intent = new Intent(this.activity, TrashResultByTypeActivity.class);
            intent.putExtra("recycle_folder", node.folder);
            intent.putExtra("is_recycle", true);
            intent.putExtra("tr_app", getString(R.string.agy));
            startActivityForResult(intent, 10);
        }
    }

    private boolean onTrashSysClick(RootTrashNode group) {
        // Only DOWNLOAD_FILE roots are handled; any other type returns false.
        if (group.type == TrashType.DOWNLOAD_FILE) {
            ArrayList<String> list = new ArrayList<String>();
            ArrayList<TrashItem> children = group.getTrashItems();
            // An empty root consumes the click without launching anything.
            if (children.isEmpty()) {
                return true;
            }
            for (TrashItem item : children) {
                list.add(item.filePath);
            }
            // The node is remembered and the file paths are sent as "down_list"; the result
            // returns under request code 7.
            pendingGroup = group;
            Intent intent = new Intent(activity, TrashResultByTypeActivity.class);
            intent.putStringArrayListExtra("down_list", list);
            intent.putExtra("down_load", true);
            intent.putExtra("tr_app", getString(R.string.alv));
            startActivityForResult(intent, 7);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // The settings id opens page 1 through the host. Every other view goes to the superclass
        // handler.
        if (view.getId() == R.id.settings) {
            cleanActivity.openPage(1);
            return;
        }
        super.onClick(view);
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View v, int position,
                                         long id) {
        ExpandableListView list = (ExpandableListView) parent;
        // Converts the flat adapter position into a packed group/child position; only child rows
        // open the preview.
        long packedPos = list.getExpandableListPosition(position);
        if (ExpandableListView.getPackedPositionType(packedPos) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            int groupPosition = ExpandableListView.getPackedPositionGroup(packedPos);
            int childPosition = ExpandableListView.getPackedPositionChild(packedPos);
            ExpandableBaseAdapter adapter = (ExpandableBaseAdapter) list.getExpandableListAdapter();
            TrashNode group = (TrashNode) adapter.groups.get(groupPosition);
            CheckableTrashNode cNode = (CheckableTrashNode) group.children
                    .get(childPosition);
            // Only types 4 and 1 show a preview. Other types do nothing, but the long click is
            // still consumed.
            int type = (Integer) groupItems.get(groupPosition);
            if (type == 4 || type == 1) {
                // Created on first use and reused for later long clicks.
                if (optionsHolder == null) {
                    optionsHolder = new TrashPreviewDialog(activity, this);
                }
                if (type == 4 && cNode instanceof ApkTrashLeaf) {
                    ApkTrashLeaf leaf = (ApkTrashLeaf) cNode;
                    TrashItem item = leaf.item;
                    optionsHolder.sizeView.setText(Html.fromHtml(getString(R.string.amk, leaf.getTitle())));
                    // The APK icon is requested through RequestContext for the leaf's file path,
                    // with R.drawable.gy passed as the default drawable.
                    RequestContext.getInstance().loadImage((ImageView) optionsHolder.iconView, App.appContext.getResources().getDrawable(R.drawable.gy), new ApkIconRequest(leaf.apk.filePath));
                    String pkgName = item.pkgName;
                } else if (type == 1 && cNode instanceof TrashGroup) {
                    TrashGroup tg = (TrashGroup) cNode;
                    optionsHolder.sizeView.setText(Html.fromHtml(getString(R.string.amk,
                                                        tg.appItem.appName)));
                    ((ImageView) optionsHolder.iconView).setTag(R.drawable.g_, Boolean.FALSE);
                    Drawable icon = tg.getIcon();
                    ((ImageView) optionsHolder.iconView).setImageDrawable(icon);
                }
                // The same title is used for both node kinds.
                int resId = R.string.amn;
                String title = getResources().getString(resId);
                optionsHolder.titleView.setText(title.toUpperCase());
                // The positive button gets an ItemRemoveListener that holds the group and the
                // pressed child.
                optionsHolder.setPositiveButton(R.string.aml, new ItemRemoveListener(this, group, cNode));
                optionsHolder.show();
            }
        }
        // Always true, so long clicks on group rows and other types are consumed as well.
        return true;
    }

}

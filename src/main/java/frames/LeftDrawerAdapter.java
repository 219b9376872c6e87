/*
 * Builds and draws the navigation drawer as an expandable list. loadGroups fills groups with
 * DrawerGroup objects and records, in groupIndexByType, each group's list position under a numeric
 * type: 3 tools, 4 network, 5 hidden files, 6 premium and 9 settings. The view methods look
 * positions up by type through getGroupIndex, and getGroupTypeAt maps a position back to its type.
 * loadGroups must run before the list asks for views, because getGroupView and getChildrenCount
 * read groups without a null check. Expanded state is saved in prefs per type, and release removes
 * the adapter from the app, bookmark and billing listener lists.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfHideActivity;
import com.selvinex.filemanager.utils.entity.BookmarkData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LeftDrawerAdapter extends BaseExpandableListAdapter implements PurchaseListener {

    /**
     * Parallel to groupSchemes: entry i titles tools row i. Entry 5 also titles the hidden files
     * group.
     */
    public static final int[] groupNameIds = new int[]{
            R.string.i4,
            R.string.ut,
            R.string.up,
            R.string.p4,
            R.string.uy,
            R.string.f4,
            R.string.pp,
            R.string.un};

    /**
     * Parallel to groupUrls: entry i titles network row i, and a row is shown only where the URL
     * is non-empty.
     */
    public static final int[] itemNameIds = new int[]{
            R.string.qp,
            R.string.hx,
            R.string.agy,
            R.string.co,
            R.string.p6,
            R.string.uq,
            R.string.d7,
            R.string.ada};

    /**
     * Paths opened by the tools rows, one per groupNameIds entry. The "root" entry is built as a
     * switch row instead of a link.
     */
    public static final String[] groupSchemes = new String[]{
            "log://",
            "cleaner://",
            "recycle://",
            "downloader",
            "fileanalyze",
            "hiddenfiles://",
            "noteeditor",
            "root"};

    /**
     * Empty strings mark positions with no network row, so of these eight entries only five become
     * rows.
     */
    public static final String[] groupUrls = new String[]{
            "net://",
            "",
            "ftp://",
            "remote://",
            "",
            "http://",
            "flashair://",
            ""};

    /**
     * Maps a group type to that group's position in groups; addGroup fills it in insertion order.
     */
    public ConcurrentHashMap groupIndexByType;
    /**
     * loadGroups sets otherType to 2 and expandedType to 1. getGroupView compares each group's
     * type with 0 and these two values to pick a row layout.
     */
    public int otherType;
    public Drawable indicatorDrawable;
    public DispatchHandler listener;
    public CopyOnWriteArrayList groups;
    public RefreshListener bookmarkListener;
    public UiThreadRunner fileListener;
    public int expandedType;
    public MainActivity activity;
    public ServerPreferences fileOperator;
    /**
     * Bookmark records from BookmarkLoader; populateGroup turns them into child rows.
     */
    public LinkedList bookmarks;
    public SharedPreferences prefs;
    /**
     * When a hide lock is on and not yet unlocked, the unlock dialog from ExecutionContext.create
     * is shown instead, and only if it is not already showing. Otherwise the hidden files activity
     * starts with request code 4124.
     */
    public static void openHiddenFilesPage(MainActivity context) {
        App app = App.INSTANCE;
        if (app.hideLockEnabled && !app.hideUnlocked) {
            ExecutionContext unlockServerDialog = ExecutionContext.create(context, 2);
            unlockServerDialog.listener = new ServerListChangeListener(context);
            MaterialDialog dialog = (MaterialDialog) unlockServerDialog.dialog;
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            context.startActivityForResult(new Intent(context, XfHideActivity.class), 4124);
        }
    }

    /**
     * Fills the drawer: the tools group (groupSchemes, the root row with its switch), the network
     * group (groupUrls that name a path), then the hidden files (5), premium (6) and settings (9)
     * rows. A row of a group opens its path through the main screen.
     */
    public void loadGroups() {
        // These must be set before the addGroup calls below pass expandedType in.
        expandedType = 1;
        otherType = 2;
        // Fresh collections are made on each call, so calling loadGroups again rebuilds the drawer
        // instead of appending to it.
        groups = new CopyOnWriteArrayList();
        groupIndexByType = new ConcurrentHashMap();
        bookmarks = new LinkedList();
        DrawerGroup tools = addGroup(3, expandedType, getTitle(R.string.ur), ThemeIcons.sparkIcon());
        for (int i = 0; i < groupSchemes.length; i++) {
            if ("root".equals(groupSchemes[i])) {
                // A one-element array lets the switch lambda reach the child it belongs to.
                // root[0] is assigned before the lambda can run, since it only runs on a switch
                // change.
                DrawerChild[] root = new DrawerChild[1];
                root[0] = new DrawerChild(getTitle(groupNameIds[i]), null, (button, checked) -> {
                    root[0].checked = checked;
                    // Switching on hands the work to a new thread running DispatchRunnable 21 with
                    // this adapter and the switch. Switching off disables superuser directly on
                    // the calling thread.
                    if (checked) {
                        new Thread(new DispatchRunnable(21, this, button)).start();
                    } else {
                        ServerPreferences.getInstance().setSuEnabled(false);
                    }
                });
                // The initial switch state comes from the stored superuser setting.
                root[0].checked = ServerPreferences.getInstance().isSuperUser();
                tools.children.add(root[0]);
            } else {
                tools.children.add(new DrawerChild(getTitle(groupNameIds[i]), new PathClickListener(this, groupSchemes[i]), null));
            }
        }
        DrawerGroup network = addGroup(4, expandedType, getTitle(R.string.us), ThemeIcons.networkIcon());
        for (int i = 0; i < groupUrls.length; i++) {
            if (!groupUrls[i].isEmpty()) {
                network.children.add(new DrawerChild(getTitle(itemNameIds[i]), new PathClickListener(this, groupUrls[i]), null));
            }
        }
        // These groups use view type 0 and get no children here. getGroupView assigns their click
        // action by type.
        addGroup(5, 0, getTitle(groupNameIds[5]), ThemeIcons.hideListIcon());
        addGroup(6, 0, getTitle(R.string.drawer_premium), ThemeIcons.starIcon());
        addGroup(9, 0, getTitle(R.string.drawer_settings), ThemeIcons.noneIcon());
    }

    /**
     * The position is read before the add, so the first group gets 0, the second 1, and so on. A
     * repeated type overwrites its earlier mapping.
     */
    private DrawerGroup addGroup(int type, int viewType, String title, int iconRes) {
        DrawerGroup group = new DrawerGroup(viewType, title, iconRes);
        groupIndexByType.put(type, groups.size());
        groups.add(group);
        return group;
    }

    public void reloadBookmarks() {
        // The list is cleared even when no bookmarks group (type 2) is registered. Only when one
        // is present are the bookmarks reloaded, stored under KEY_BOOKMARKS and rebuilt as child
        // rows.
        bookmarks.clear();
        int groupIndex = getGroupIndex(2);
        if (groupIndex != -1) {
            bookmarks.addAll(BookmarkLoader.load());
            BookmarkManager.put(BookmarkConstants.KEY_BOOKMARKS, bookmarks);

            DrawerGroup group = (DrawerGroup) groups.get(groupIndex);
            group.children.clear();
            populateGroup(group);
            notifyDataSetChanged();
        }
    }

    public String getTitle(int resId) {
        return activity.getResources().getString(resId);
    }

    public void release() {
        if (bookmarkListener != null) {
            App app = App.INSTANCE;
            RefreshListener listenerToRemove = bookmarkListener;
            // Removes the listener while holding the list's own lock, the same object other users
            // of app.bookmarkListeners synchronize on.
            synchronized (app.bookmarkListeners) {
                app.bookmarkListeners.remove(listenerToRemove);
            }
        }
        if (fileListener != null) {
            BookmarkManager.listeners.remove(fileListener);
        }
        // After these removals, the app, bookmark and billing sources no longer call this adapter.
        PremiumBilling.getInstance().removeListener(this);
    }

    // region Implementation of PurchaseListener

    @Override
    public void onOwnedStateChanged(boolean refresh) {
        // A refresh redraws all rows, so getGroupView reads StringUtil.isVip again for the VIP
        // tags.
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    // endregion

    public void populateGroup(DrawerGroup group) {
        // Each bookmark becomes a child that opens it on tap, shows a menu on long press, and
        // keeps its target path.
        for (int i = 0; i < bookmarks.size(); i++) {
            BookmarkData data = (BookmarkData) bookmarks.get(i);
            data.getAttribute("virtualKey");
            String path = data.targetLocation;
            // Remote targets are passed to FileOps.resolve before the row is built.
            if (FileSelectionUtil.isRemotePath(path)) {
                FileOps.resolve(path);
            }

            DrawerChild child = new DrawerChild(data.shortcutName, new BookmarkOpenListener(this, data), null);
            child.longClickListener = new BookmarkMenuListener(2, this, data);
            child.path = path;
            group.children.add(child);
        }
    }

    // region Implementation of BaseExpandableListAdapter

    @Override
    public DrawerChild getChild(int groupIndex, int childIndex) {
        // A bad group or child index, a null group, or an exception all yield null instead of
        // throwing.
        try {
            if (groups == null || groupIndex < 0 || groupIndex >= groups.size() || groups.get(groupIndex) == null) {
                return null;
            }

            final ArrayList byType = ((DrawerGroup) groups.get(groupIndex)).children;
            if (childIndex < 0 || childIndex >= byType.size()) {
                return null;
            }

            return (DrawerChild) byType.get(childIndex);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupIndex, final int childIndex, boolean isLastChild, View convertView, ViewGroup parent) {
        // Styling happens when a view is first inflated; a reused convertView keeps its
        // background. At inflation the id is groupIndex * 100 + childIndex; for example, group 1
        // child 3 gives 103.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.ht, null);
            convertView.setTag(groupIndex);
            convertView.setId(groupIndex * 100 + childIndex);
            convertView.setFocusable(true);
            int[] colors = new int[]{Color.parseColor(ThemeUtils.isDarkTheme() ? "#FF303030" : "#FFFFFFFF")};
            Drawable selector = Constants.createSelector(convertView.getContext(), new int[]{R.attr.i8, 0}, colors);
            convertView.setBackground(selector);
        }

        DrawerChild child = getChild(groupIndex, childIndex);
        // A null child leaves the view as it was.
        if (child == null) {
            return convertView;
        }

        TextView labelView = convertView.findViewById(R.id.label);
        labelView.setText(child.label);

        SwitchCompat switchView = convertView.findViewById(R.id.switch_widget);
        if (switchView != null) {
            if (child.enabled) {
                switchView.setVisibility(View.VISIBLE);
                // The listener is removed before setChecked, so restoring the state on a reused
                // view does not fire the previous child's listener. For the root switch, that
                // listener would run its on or off action.
                switchView.setOnCheckedChangeListener(null);
                switchView.setChecked(child.isChecked());
                switchView.setOnCheckedChangeListener(child.checkedListener);
            } else {
                switchView.setVisibility(View.GONE);
            }
        }

        // Long press is wired only for children that carry a long-click listener, such as
        // bookmarks. It is cleared otherwise so a reused view does not keep an old one.
        if (child.longClickListener != null) {
            convertView.setOnLongClickListener(new PathLongClickListener(child, 2));
        } else {
            convertView.setOnLongClickListener(null);
        }

        // The click listener is rebuilt on every bind so it carries the current positions and
        // child.
        convertView.setOnClickListener(new ChildClickListener(this, groupIndex, childIndex, child));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupIndex) {
        // groupIndex must be in range: unlike getChild, this method does not check bounds before
        // groups.get.
        DrawerGroup group = (DrawerGroup) groups.get(groupIndex);
        if (group == null) {
            return 0;
        }
        ArrayList children = group.children;
        return (children != null) ? children.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return (groups != null) ? groups.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MainActivity activity = this.activity;
        // Each handled type inflates a new view instead of reusing convertView. A null group, or a
        // type matching none of 0, expandedType and otherType, returns convertView unchanged.
        DrawerGroup group = (DrawerGroup) this.groups.get(groupPosition);

        if (group != null && group.type == 0) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.ft, null);

            int[] colors = new int[]{Color.parseColor(ThemeUtils.isDarkTheme() ? "#FF303030" : "#FFFFFFFF")};
            Drawable selector = Constants.createSelector(activity, new int[]{R.attr.i2, 0}, colors);

            View rootLayout = convertView.findViewById(R.id.ll_root_content);
            rootLayout.setBackground(selector);

            convertView.setFocusable(true);

            TextView labelView = convertView.findViewById(R.id.label);
            labelView.setText(group.title);

            TextView iconView = convertView.findViewById(R.id.icon);
            iconView.setBackgroundResource(group.iconRes);

            ImageView indicatorView = convertView.findViewById(R.id.icon_vip_tag);

            // The VIP tag shows on the hidden files and premium rows only while StringUtil.isVip
            // is false.
            if ((groupPosition == getGroupIndex(5)) || (groupPosition == getGroupIndex(6))) {
                if (!StringUtil.isVip())
                    indicatorView.setVisibility(View.VISIBLE);
                else
                    indicatorView.setVisibility(View.GONE);
            } else
                indicatorView.setVisibility(View.GONE);

            // The red dot needs the preference on (true by default) and this row to be the one
            // registered under type 12. getGroupIndex returns -1 for an unregistered type, and no
            // position equals -1.
            boolean showRedDot = (prefs.getBoolean("key_show_red_dot_widget", true) && (groupPosition == getGroupIndex(12)));
            convertView.findViewById(R.id.v_red_dot).setVisibility(showRedDot ? View.VISIBLE : View.GONE);


            // The click action is chosen by the type registered at this position. A row whose type
            // has no handler gets no click listener.
            View.OnClickListener listener = null;
            if (groupPosition == getGroupIndex(5)) {
                listener = new ViewClickHandler(this);
            }
            if (groupPosition == getGroupIndex(6)) {
                listener = new VipClickListener(this);
            }
            if (groupPosition == getGroupIndex(7)) {
                listener = new ViewClickHandler(this);
            } else if (groupPosition == getGroupIndex(9)) {
                listener = new SettingsClickListener(this);
            } else if (groupPosition == getGroupIndex(11)) {
                listener = new OpenTestActivityListener(this);
            } else if (groupPosition == getGroupIndex(12)) {
                listener = new RedDotClickListener(this, convertView);
            }

            if (listener != null) {
                convertView.setOnClickListener(listener);
            }

            return convertView;
        }

        if (group != null && group.type == expandedType) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.ft, null);

            int[] colors = new int[]{Color.parseColor(ThemeUtils.isDarkTheme() ? "#FF303030" : "#FFFFFFFF")};
            Drawable selector = Constants.createSelector(activity, new int[]{R.attr.i2, 0}, colors);

            View rootLayout = convertView.findViewById(R.id.ll_root_content);
            rootLayout.setBackground(selector);

            convertView.setFocusable(true);

            TextView labelView = convertView.findViewById(R.id.label);
            labelView.setText(group.title);

            TextView iconView = convertView.findViewById(R.id.icon);
            iconView.setBackgroundResource(group.iconRes);

            ImageView indicatorView = convertView.findViewById(R.id.indicator);
            indicatorView.setImageDrawable(indicatorDrawable);

            // The view is freshly inflated, so a collapsed group keeps the layout's default
            // rotation. Only expanded groups turn the indicator by 180 degrees.
            if (isExpanded) {
                indicatorView.setRotation(180f);
            }

            convertView.setOnClickListener(new GroupToggleListener(this, groupPosition));
            return convertView;
        }

        if (group != null && group.type == otherType) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.hu, null);

            convertView.setFocusable(true);

            int[] colors = new int[]{Color.parseColor(ThemeUtils.isDarkTheme() ? "#FF303030" : "#FFFFFFFF")};
            Drawable selector = Constants.createSelector(activity, new int[]{R.attr.i2, 0}, colors);

            View rootLayout = convertView.findViewById(R.id.ll_root_content);
            rootLayout.setBackground(selector);

            TextView labelView = convertView.findViewById(R.id.label);
            labelView.setText(group.title);

            TextView iconView = convertView.findViewById(R.id.icon);
            iconView.setBackgroundResource(group.iconRes);

            CheckBox checkBox = convertView.findViewById(R.id.switch_widget);
            checkBox.setVisibility(View.VISIBLE);
            // Cleared before setChecked so that restoring the state does not fire the group's
            // listener.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(group.isChecked());
            checkBox.setOnCheckedChangeListener(group.checkListener);

            // Taps on the whole row go to CheckBoxToggleListener.
            convertView.setOnClickListener(new CheckBoxToggleListener());
            return convertView;
        }

        return convertView;
    }

    /**
     * Returns -1 when groups are not loaded or the type was never registered.
     */
    public int getGroupIndex(int type) {
        if (groupIndexByType == null || !groupIndexByType.containsKey(type)) {
            return -1;
        }

        return (Integer) groupIndexByType.get(type);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // State is saved under "left_group_type_" plus the group's type. For example, the tools
        // group at position 0 is stored as "left_group_type_3".
        prefs.edit()
                .putBoolean("left_group_type_" + getGroupTypeAt(groupPosition), false)
                .apply();
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        prefs.edit()
                .putBoolean("left_group_type_" + getGroupTypeAt(groupPosition), true)
                .apply();
    }

    // Reverse lookup: finds the group type mapped to the given group index (not the list's view
    // type, getGroupType, which must stay below getGroupTypeCount).
    public int getGroupTypeAt(int groupIndex) {
        // Scans the map linearly. After loadGroups, position 1 maps back to type 4 (network), and
        // a position with no entry is returned unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) groupIndexByType.entrySet()) {
            if (((Integer) entry.getValue()).intValue() == groupIndex) {
                return (Integer) entry.getKey();
            }
        }
        return groupIndex;
    }
}

/*
 * Runs the file-filter drawer. A single manager builds filter groups for a search key (additional
 * attributes, size, time and file type), shows them in a drawer, and turns the checked items into
 * a FilterCriteria, which is a CompositeFilter over file nodes. showFor binds the drawer to an
 * activity and starts a background FilterLoadTask that fills pendingGroups, while currentGroups
 * holds the groups last applied. applyPendingGroups promotes the pending groups to current, saves
 * each item's check as its default and tells the listener. A load either rebuilds the groups,
 * re-populates them for a new key, or resets the checks to their saved defaults, and the results
 * reach the drawer only while it is open.
 */
package frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.selvinex.filemanager.module.activity.SettingActivity;
import com.selvinex.filemanager.module.filter.type.FilterAdditionalType;
import com.selvinex.filemanager.module.filter.type.FilterGroupType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FilterManager {
    /**
     * Created on the first getInstance call and then kept for the process.
     */
    private static FilterManager instance;

    /**
     * Groups last applied; getGroups and buildCriteria read them. They are null before the first
     * load and after reset.
     */
    private Map<FilterGroupType, FilterGroup> currentGroups;
    /**
     * Groups from the latest load. This can be the same map as currentGroups when a load edits
     * that map in place.
     */
    private Map<FilterGroupType, FilterGroup> pendingGroups;

    private DrawerController drawer;
    private FilterListener listener;
    private Activity activity;
    /**
     * Key of the groups last shown in the drawer. Only onPostExecute sets it to a key, and reset
     * clears it.
     */
    private String searchKey;

    private View drawerView;

    private FilterManager() {

    }

    public static FilterManager getInstance() {
        if (instance == null) {
            instance = new FilterManager();
        }
        return instance;
    }

    /**
     * After this, the next load finds no current groups and builds new ones.
     */
    public void reset() {
        this.searchKey = null;
        this.currentGroups = null;
        this.pendingGroups = null;
    }

    public void applyPendingGroups() {
        // From here on, pending and current share one map until a forced load makes a new one.
        currentGroups = pendingGroups;

        for (FilterGroup group : currentGroups.values()) {
            for (FilterItem item : group.getItems()) {
                // Saving the current check as the default lets updateItemStates restore it when
                // the same key is shown again.
                item.setDefaultChecked(item.isChecked());
            }
        }

        if (listener != null) {
            listener.onFilterChanged();
        }
    }

    public void dismissDrawer() {
        if (drawer != null) {
            drawer.close();
        }
    }

    public Collection<FilterGroup> getGroups() {
        // Null until some groups exist; buildCriteria then skips all group-based settings.
        return currentGroups == null ? null : currentGroups.values();
    }

    public FilterCriteria buildCriteria() {
        FilterCriteria criteria = new FilterCriteria();

        Collection<FilterGroup> filterGroups = getGroups();
        if (filterGroups != null) {
            List<String> typeNames = new ArrayList<String>();
            List<FilterAdditionalType> types = new ArrayList<FilterAdditionalType>();
            List<String> appCreatedNames = new ArrayList<String>();

            for (FilterGroup group : filterGroups) {
                List<FilterItem> items = group.getSelectedItems();
                if (items == null || items.size() < 1) {
                    continue;
                }

                // Type, Additional and AppCreated collect every selected item, while Size and Time
                // use only the first selected item's range.
                switch (group.groupType) {
                    case Type:
                        for (FilterItem item : items) {
                            typeNames.add(item.getTypeName());
                        }
                        break;
                    case Size:
                        // For example, selecting 1-10M adds a size range from 1048576 to 10485760
                        // bytes.
                        criteria.addSizeRange(items.get(0).getMinSize(), items.get(0).getMaxSize());
                        break;
                    case Time:
                        criteria.addTimeRange(items.get(0).getStartTime(), items.get(0).getEndTime());
                        break;
                    case Additional:
                        for (FilterItem item : items) {
                            types.add(item.getAdditionalType());
                        }
                        break;
                    case AppCreated:
                        for (FilterItem item : items) {
                            appCreatedNames.add(item.getAppCreatedName());
                        }
                        break;
                }
            }

            // With no type selected, every type item's name is used, so an empty selection means
            // all types, not none.
            if (typeNames.size() < 1) {
                FilterGroup typeGroup = currentGroups.get(FilterGroupType.Type);
                for (FilterItem item : typeGroup.getItems()) {
                    typeNames.add(item.getTypeName());
                }
            }

            // These lists are set only when groups exist; without groups they stay null.
            criteria.setTypeNames(typeNames);
            criteria.setAppCreatedNames(appCreatedNames);
            criteria.setAdditionalTypes(types);
        }

        return criteria;
    }

    public boolean isDrawerShowing() {
        return drawer != null && drawer.isOpen();
    }

    public void refresh() {
        if (drawer != null) {
            // Forces a rebuild for the last shown key, but only when a drawer exists.
            new FilterLoadTask(searchKey, true).start();
        }
    }

    public void setListener(FilterListener callback) {
        this.listener = callback;
    }

    public void show(Activity activity) {
        // Reopens the drawer for the last shown key.
        showFor(activity, searchKey);
    }

    public void showFor(final Activity activity, final String key) {
        // A new drawer is built when there is none, or when the stored activity is missing,
        // finishing or destroyed. It starts with an empty group list until the load delivers
        // groups.
        if (drawer == null || drawerView == null
            || this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed()) {
            this.activity = activity;
            drawerView = activity.findViewById(com.esuper.file.explorer.R.id.drawer_layout);

            drawer = new DrawerController(activity);
            drawer.setGroups(Collections.<FilterGroup>emptyList());
        }

        if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            // A null or different key forces a rebuild, while the same key only resets the checks
            // to their defaults. For example, showing key a twice restores the checks from the
            // last apply and drops changes that were never applied.
            boolean isKeyChanged = searchKey == null || !searchKey.equals(key);
            drawer.setKeyUnchanged(!isKeyChanged);
            drawer.bindDrawer(drawerView);

            new FilterLoadTask(key, isKeyChanged).start();
        }
    }

    /**
     * Enables the kq and kj type items only when the search key allows them and the pu item of the
     * Additional group is unchecked.
     */
    public void updateGroupStates() {
        FilterGroup addGroup = currentGroups.get(FilterGroupType.Additional);
        FilterGroup typeGroup = currentGroups.get(FilterGroupType.Type);
        if (typeGroup != null && addGroup != null) {
            // A tag key (any type or any media) allows both items; otherwise the kq item needs a
            // browse key and the kj item needs a document key.
            boolean isTag = FileUtils.isAnyTypeKey(searchKey) || FileUtils.isAnyMediaKey(searchKey);
            boolean isLibrary = isTag || FileUtils.isBrowseKey(searchKey);
            boolean isDoc = isTag || FileUtils.isDocumentKey(searchKey);
            FilterItem mediaItem = addGroup.findItem(com.esuper.file.explorer.R.string.pu);
            FilterItem picItem = typeGroup.findItem(com.esuper.file.explorer.R.string.kq);
            if (picItem != null) {
                picItem.setEnabled(isLibrary && !mediaItem.isChecked());
            }
            FilterItem bookItem = typeGroup.findItem(com.esuper.file.explorer.R.string.kj);
            if (bookItem != null) {
                bookItem.setEnabled(isDoc && !mediaItem.isChecked());
            }
        }
    }

    /**
     * Called after applyPendingGroups has made the pending groups current.
     */
    public interface FilterListener {

        void onFilterChanged();
    }

    /**
     * Builds groups in doInBackground and hands them to the drawer in onPostExecute. An AsyncTask
     * runs only once, so each load needs a new instance.
     */
    private class FilterLoadTask extends AsyncTask<Void, Void, List<FilterGroup>> {

        private String key;
        /**
         * True when the groups must be built into a new map instead of reusing the current one.
         */
        private boolean reloadForced = false;

        public FilterLoadTask(String key, boolean reloadForced) {
            this.key = key;
            this.reloadForced = reloadForced;
        }

        @SuppressLint("InlinedApi")
        protected void start() {
            // executeOnExecutor runs tasks one at a time on the serial executor; plain execute is
            // used below Honeycomb.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                super.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            } else {
                super.execute();
            }
        }

        @Override
        protected List<FilterGroup> doInBackground(Void... voids) {
            // A first load or forced load fills a new map, which also becomes current on the first
            // load. A changed key re-populates the current map in place, and the same key only
            // resets checks.
            if (currentGroups == null || reloadForced) {
                pendingGroups = new LinkedHashMap<FilterGroupType, FilterGroup>();
                populateGroups(pendingGroups, key);
                // Nothing has been applied yet on the first load, so the new groups become current
                // right away and buildCriteria can use them.
                if (currentGroups == null) {
                    currentGroups = pendingGroups;
                }
            } else {
                if (!TextUtils.equals(searchKey, key)) {
                    pendingGroups = currentGroups;
                    populateGroups(pendingGroups, key);
                } else {
                    pendingGroups = currentGroups;
                    updateItemStates(pendingGroups);
                }
            }

            // Copies the groups into their own list in map order, which for a new map is
            // Additional, Size, Time, Type.
            List<FilterGroup> result = new CopyOnWriteArrayList<FilterGroup>();
            for (FilterGroup group : pendingGroups.values()) {
                result.add(group);
            }

            return result;
        }

        @Override
        protected void onPostExecute(List<FilterGroup> result) {
            // If the drawer was closed before the load finished, the groups are dropped and
            // searchKey keeps its old value, so the next show with this key still counts as
            // changed.
            if (drawer != null && drawer.isOpen()) {
                searchKey = key;
                drawer.setGroups(result);
            }
        }

        private void populateGroups(Map<FilterGroupType, FilterGroup> sourceMap, String
                category) {
            // The call order sets the insertion order of a new map; groups already in the map keep
            // their place.
            addAdditionalGroup(sourceMap, category);
            addSizeGroup(sourceMap, category);
            addTimeGroup(sourceMap, category);
            addTypeGroup(sourceMap, category);
        }

        private void updateItemStates(Map<FilterGroupType, FilterGroup> sourceMap) {
            for (FilterGroup group : sourceMap.values()) {
                for (FilterItem item : group.getItems()) {
                    // Drops unapplied changes by restoring each item's default from the last apply
                    // or build.
                    item.setChecked(item.isDefaultChecked());
                }
            }
        }

        private void addTypeGroup(Map<FilterGroupType, FilterGroup> sourceMap, String searchKey) {
            // A tag key enables all four type items and keeps their current checks. Any other key
            // disables them and checks only the item that matches the key.
            boolean isTag = FileUtils.isAnyTypeKey(searchKey) || FileUtils.isAnyMediaKey(searchKey);

            FilterGroup typeGroup = getOrCreateGroup(sourceMap, FilterGroupType.Type);
            typeGroup.order = 3;

            FilterItem bookItem = typeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.kj)
                    .setTypeName("book://");
            // For example, a document key that is not a tag key gives a disabled but checked book
            // item.
            bookItem.setEnabled(isTag).setChecked(isTag && bookItem.isChecked() || FileUtils.isDocumentKey(searchKey));
            // The computed check becomes the default, so a later reload with the same key restores
            // it.
            bookItem.setDefaultChecked(bookItem.isChecked());

            FilterItem musicItem = typeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.kp)
                    .setTypeName("music://");
            musicItem.setEnabled(isTag).setChecked(isTag && musicItem.isChecked() || FileUtils.isMusicKey(searchKey));
            musicItem.setDefaultChecked(musicItem.isChecked());

            FilterItem videoItem = typeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.ko)
                    .setTypeName("video://");
            videoItem.setEnabled(isTag).setChecked(isTag && videoItem.isChecked() || FileUtils.isVideoKey(searchKey));
            videoItem.setDefaultChecked(videoItem.isChecked());


            FilterItem picItem = typeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.kq)
                    .setTypeName("pic://");
            picItem.setEnabled(isTag).setChecked(isTag && picItem.isChecked() || FileUtils.isImageKey(searchKey) || FileUtils.isPictureKey(searchKey));
            picItem.setDefaultChecked(picItem.isChecked());
        }

        private void addSizeGroup(Map<FilterGroupType, FilterGroup> sourceMap, String searchKey) {
            FilterGroup sizeGroup = getOrCreateGroup(sourceMap, FilterGroupType.Size);
            sizeGroup.order = 3;

            // Bounds are in bytes, and -1 marks an open end. Items are looked up by name, so a
            // reload reuses them along with their checks.
            sizeGroup.getOrCreateNamedItem("<1M")
                    .setMinSize(-1L)
                    .setMaxSize(1024 * 1024L);

            sizeGroup.getOrCreateNamedItem("1-10M")
                    .setMinSize(1024 * 1024L)
                    .setMaxSize(10 * 1024 * 1024L);

            sizeGroup.getOrCreateNamedItem("10-100M")
                    .setMinSize(10 * 1024 * 1024L)
                    .setMaxSize(100 * 1024 * 1024L);

            sizeGroup.getOrCreateNamedItem(">100M")
                    .setMinSize(100 * 1024 * 1024L)
                    .setMaxSize(-1L);
        }

        private void addTimeGroup(Map<FilterGroupType, FilterGroup> sourceMap, String searchKey) {
            // Each start is now minus N days in milliseconds, one day being 86400000 ms, with an
            // open end. The times are worked out again on every populate, so they move with the
            // clock.
            long now = System.currentTimeMillis();
            FilterGroup timeGroup = getOrCreateGroup(sourceMap, FilterGroupType.Time);
            timeGroup.order = 3;

            timeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.px)
                    .setStartTime(now - 1L * 24 * 60 * 60 * 1000).setEndTime(-1L);
            timeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.q2)
                    .setStartTime(now - 3L * 24 * 60 * 60 * 1000).setEndTime(-1L);
            timeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.q5)
                    .setStartTime(now - 7L * 24 * 60 * 60 * 1000).setEndTime(-1L);
            timeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.py)
                    .setStartTime(now - 30L * 24 * 60 * 60 * 1000).setEndTime(-1L);
            timeGroup.getOrCreateItem(com.esuper.file.explorer.R.string.pw)
                    .setStartTime(now - 180L * 24 * 60 * 60 * 1000).setEndTime(-1L);
        }

        private void addAdditionalGroup(Map<FilterGroupType, FilterGroup> sourceMap, String searchKey) {
            FilterGroup addGroup = getOrCreateGroup(sourceMap, FilterGroupType.Additional);
            addGroup.order = 1;

            addGroup
                    .getOrCreateItem(com.esuper.file.explorer.R.string.pv).setAdditionalType(FilterAdditionalType.System_file);

            // The q0 item is disabled for browse keys, and the pu item below it for browse or
            // document keys.
            addGroup
                    .getOrCreateItem(com.esuper.file.explorer.R.string.q0)
                    .setAdditionalType(FilterAdditionalType.Hidden_file)
                    .setEnabled(!FileUtils.isBrowseKey(searchKey));

            addGroup
                    .getOrCreateItem(com.esuper.file.explorer.R.string.pu)
                    .setAdditionalType(FilterAdditionalType.Media_file)
                    .setEnabled(!FileUtils.isBrowseKey(searchKey) && !FileUtils.isDocumentKey(searchKey));
        }

        private FilterGroup getOrCreateGroup(Map<FilterGroupType, FilterGroup> sourceMap, FilterGroupType groupType) {
            FilterGroup group;

            // A group already in the map is reused so that re-populating keeps its items and their
            // checks; a missing group is created and stored.
            if (sourceMap.containsKey(groupType)) {
                group = sourceMap.get(groupType);
            } else {
                group = FilterGroup.createForType(groupType);
                sourceMap.put(groupType, group);
            }

            return group;
        }
    }

    /**
     * Combines the filters added through addFilter with type names, app-created names and a
     * show-hidden flag. The flag starts from a setting and is turned on when Hidden_file is
     * chosen.
     */
    public static class FilterCriteria extends CompositeFilter {

        private List<String> typeNames;
        private List<FilterAdditionalType> additionalTypes;
        private List<String> appCreatedNames;
        private boolean showHidden;

        public FilterCriteria() {
            this(null);
        }

        public FilterCriteria(FileNodeFilter filter) {
            super(filter);
            // The default comes from SettingActivity.U(), and setAdditionalTypes can only switch
            // it on.
            showHidden = SettingActivity.U();
        }

        public void addTimeRange(long from, long to) {
            // A range is added only when at least one end is not negative, since -1 marks an open
            // end; (-1, -1) adds nothing, and the >100M item adds 104857600 to -1.
            if (from >= 0 || to >= 0) {
                this.addFilter(new RangeFilters.TimeRangeFilter(from, to));
            }
        }

        public void setTypeNames(List<String> value) {
            this.typeNames = value;
        }

        public void addSizeRange(long from, long to) {
            // Same rule as addTimeRange: an open range on both ends adds no filter.
            if (from >= 0 || to >= 0) {
                this.addFilter(new RangeFilters.SizeRangeFilter(from, to));
            }
        }

        public List<String> getTypeNames() {
            return this.typeNames;
        }

        public boolean isShowHidden() {
            return this.showHidden;
        }

        public void setShowHidden(boolean value) {
            this.showHidden = value;
        }

        public void setAdditionalTypes(List<FilterAdditionalType> value) {
            additionalTypes = value;
            if (value == null) {
                return;
            }

            // Hidden_file only sets the flag, while System_file and Media_file each add a filter,
            // so a repeated entry adds its filter again.
            for (FilterAdditionalType type : value) {
                if (type == FilterAdditionalType.Hidden_file) {
                    setShowHidden(true);
                } else if (type == FilterAdditionalType.System_file) {
                    this.addFilter(new SystemFileFilter());
                } else if (type == FilterAdditionalType.Media_file) {
                    this.addFilter(new MediaFileFilter());
                }
            }
        }

        public void setAppCreatedNames(List<String> value) {
            appCreatedNames = value;
        }
    }
}

/*
 * Builds the action lists shown for a path, choosing items by the kind of location the path names.
 * Both builders test the path in a fixed order (null or network, then archive or remote, then
 * cloud, encrypted or virtual, then local) and use only the first match, so a path matching none
 * of them gets no location items. getMenuItems takes the list from buildItems, removes entries by
 * item type according to recent-path, hidden, trash and subscription state, and stamps the rest
 * with the path; getFileItems returns a fixed AnalysisItem list. The single instance is created
 * lazily through getInstance.
 */
package frames;

import androidx.annotation.StringRes;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.billing.SubscriptionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActionItemProvider {
    private static ActionItemProvider instance;

    private ActionItemProvider() {
    }

    public List<FlaggableItem> getMenuItems(String path) {
        List<FlaggableItem> items = buildItems(path);
        // Adds a trailing slash for the RecentPaths and hidden lookups, so /a/b becomes /a/b/;
        // null and paths already ending in a slash are kept as they are.
        String rootPath = path == null || path.endsWith("/")?path: path+"/";

        // True when the folder is neither recorded in RecentPaths nor hidden; header items are
        // then dropped.
        boolean isRecent = !RecentPaths.getPaths().contains(rootPath) && !FileUtils.isHidden(rootPath);
        boolean isExternal = FileUtils.isLocal(path) && !FileUtils.isReadOnly(path);
        // The reverse of isRecent, widened by trash: FlaggedItem entries survive only when this is
        // true and the user is not subscribed.
        boolean isPremium = RecentPaths.getPaths().contains(rootPath) || FileUtils.isHidden(rootPath)
                || FileUtils.isTrash(path);

        Iterator<FlaggableItem> i = items.iterator();
        while (i.hasNext()) {
            FlaggableItem flaggableItem = i.next();

            // Checks run in order and the first match decides, so a removed header is never tested
            // against the later rules.
            if (isRecent && (flaggableItem instanceof HeaderItem)) {
                i.remove();
            } else if ((!isPremium || SubscriptionManager.getInstance().isSubscribed()) && (flaggableItem instanceof FlaggedItem)) {
                i.remove();
            } else {
                // Example: for a writable local folder that is not recent, hidden or trash, the
                // FlaggedItem is removed, the PermissionItem with id 8 is removed here, and ids 11
                // and 10 plus the HighlightItem 25 remain with the path set.
                if (isExternal && (flaggableItem.getId() == 8) && (flaggableItem instanceof PermissionItem)) {
                    i.remove();
                }
                flaggableItem.setPath(path);
            }
        }
        return items;
    }

    public static ActionItemProvider getInstance() {
        // The lock is taken only while no instance exists yet; later calls return the stored one
        // directly.
        if (instance == null) {
            synchronized (ActionItemProvider.class) {
                if (instance == null)
                    instance = new ActionItemProvider();
            }
        }
        return instance;
    }

    public List<AnalysisItem> getFileItems(String path) {
        List<AnalysisItem> items = new ArrayList<>();
        // Same path classes and order as buildItems, but without trash, header or flagged entries;
        // the last argument is true only for the id 25 item.
        if (path == null || FileUtils.isNetwork(path)) {
            items.add(new AnalysisItem(6, 1, getString2(R.string.a6s), null, R.drawable.rt, false));
            items.add(new AnalysisItem(1, 1, getString2(R.string.a6u), null, R.drawable.rz, false));
            items.add(new AnalysisItem(2, 1, getString2(R.string.a6v), null, R.drawable.s0, false));
            items.add(new AnalysisItem(19, 1, getString2(R.string.a6t), null, R.drawable.ry, false));
            items.add(new AnalysisItem(3, 1, getString2(R.string.a6i), null, R.drawable.s1, false));
            items.add(new AnalysisItem(20, 1, getString2(R.string.o7), null, R.drawable.rx, false));
        }else if (FileUtils.isArchive(path) || FileUtils.isRemote(path)) {
            items.add(new AnalysisItem(6, 1, getString2(R.string.a6s), null, R.drawable.rt, false));
            items.add(new AnalysisItem(2, 1, getString2(R.string.a6v), null, R.drawable.s0, false));
            items.add(new AnalysisItem(3, 1, getString2(R.string.a6i), null, R.drawable.s1, false));
            items.add(new AnalysisItem(8, 14, getString2(R.string.kh), null, R.drawable.rs, false));
            items.add(new AnalysisItem(7, 1, getString2(R.string.a8p), null, R.drawable.rw, false));
            items.add(new AnalysisItem(20, 1, getString2(R.string.o7), null, R.drawable.rx, false));
        } else if (FileUtils.isCloud(path) || FileUtils.isEncrypted(path) || FileUtils.isVirtual(path)) {
            items.add(new AnalysisItem(6, 1, getString2(R.string.a6s), null, R.drawable.rt, false));
            items.add(new AnalysisItem(2, 1, getString2(R.string.a6v), null, R.drawable.s0, false));
            items.add(new AnalysisItem(3, 1, getString2(R.string.a6i), null, R.drawable.s1, false));
            items.add(new AnalysisItem(8, 14, getString2(R.string.kh), null, R.drawable.rs, false));
        } else if (FileUtils.isLocal(path)) {
            items.add(new AnalysisItem(11, 15, getString2(R.string.hq), null, R.drawable.s2, false));
            items.add(new AnalysisItem(8, 14, getString2(R.string.kh), null, R.drawable.rs, false));
            items.add(new AnalysisItem(10, 12, getString2(R.string.h8), null, R.drawable.rv, false));
            items.add(new AnalysisItem(25, 17, getString2(R.string.hh), null, R.drawable.ru, true));
        }

        return items;
    }


    private List<FlaggableItem> buildItems(String path) {
        List<FlaggableItem> items = new ArrayList<>();
        // The trash item is added independently of the location branch below, so a trash path that
        // also matches a branch gets both.
        if (FileUtils.isTrash(path)) {
            items.add(new FlaggableItem(13, 23));
        }
        // Only this branch adds a HeaderItem, which getMenuItems later removes for folders that
        // are neither recent nor hidden.
        if (path == null || FileUtils.isNetwork(path)) {
            items.add(new HeaderItem(0, 9, getString2(R.string.a6w), null));
            items.add(new FlaggedItem(16, 24));
            items.add(new ToolbarItem(6, 1, getString2(R.string.a6s), null, R.drawable.rt));
            items.add(new ToolbarItem(1, 1, getString2(R.string.a6u), null, R.drawable.rz));
            items.add(new ToolbarItem(2, 1, getString2(R.string.a6v), null, R.drawable.s0));
            items.add(new ToolbarItem(19, 1, getString2(R.string.a6t), null, R.drawable.ry));
            items.add(new ToolbarItem(3, 1, getString2(R.string.a6i), null, R.drawable.s1));
            items.add(new ToolbarItem(20, 1, getString2(R.string.o7), null, R.drawable.rx));
        } else if (FileUtils.isArchive(path) || FileUtils.isRemote(path)) {
            items.add(new FlaggedItem(16, 24));
            items.add(new ToolbarItem(5, 1, getString2(R.string.a6s), null, R.drawable.rt));
            items.add(new ToolbarItem(2, 1, getString2(R.string.a6v), null, R.drawable.s0));
            items.add(new ToolbarItem(3, 1, getString2(R.string.a6i), null, R.drawable.s1));
            items.add(new ToolbarItem(8, 14, getString2(R.string.kh), null, R.drawable.rs));
            items.add(new ToolbarItem(7, 1, getString2(R.string.a8p), null, R.drawable.rw));
            items.add(new ToolbarItem(20, 1, getString2(R.string.o7), null, R.drawable.rx));
        } else if (FileUtils.isCloud(path) || FileUtils.isEncrypted(path) || FileUtils.isVirtual(path)) {
            items.add(new FlaggedItem(16, 24));
            items.add(new ToolbarItem(5, 1, getString2(R.string.a6s), null, R.drawable.rt));
            items.add(new ToolbarItem(2, 1, getString2(R.string.a6v), null, R.drawable.s0));
            items.add(new ToolbarItem(3, 1, getString2(R.string.a6i), null, R.drawable.s1));
            items.add(new ToolbarItem(8, 14, getString2(R.string.kh), null, R.drawable.rs));
        } else if (FileUtils.isLocal(path)) {
            items.add(new FlaggedItem(16, 24));
            items.add(new PermissionItem(11, 15, getString2(R.string.hq), null, R.drawable.s2));
            items.add(new PermissionItem(8, 14, getString2(R.string.kh), null, R.drawable.rs));
            items.add(new PermissionItem(10, 12, getString2(R.string.h8), null, R.drawable.rv));
            items.add(new HighlightItem(25, 17, getString2(R.string.hh), null, R.drawable.ru));
        }

        return items;
    }

    private String getString2(@StringRes int id) {
        // Strings come from the application-wide instance, so no Context has to be passed in.
        return App.getInstance().getString(id);
    }
}

/*
 * A task that opens the screen matching a home-tab path. Checks run in order and the first match
 * wins. The cleaner scheme starts the trash cleaner, and disguised-video or disguised-image paths
 * start the camouflage screen. The no-media path starts that screen too, but only with a
 * subscription, and otherwise opens the subscription screen. The first three routes also log a
 * key_home_tab_clean event naming the route.
 */
package frames;

import com.selvinex.filemanager.module.activity.SubscriptionActivity;
import com.selvinex.filemanager.module.activity.XfCamouflageActivity;
import com.github.lorvono.space.TrashCleanActivity;

import java.util.LinkedList;

public final class HomeTabRouter extends BaseTask {
    public final HostHolder host;
    public final RouteRequest target;

    public HomeTabRouter(HostHolder host, RouteRequest target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void execute() {
        String path = this.target.path;
        LinkedList transaction = FilePathUtils.queue;
        // A null path never counts as the cleaner route.
        boolean isCleaner = path == null ? false : path.equals("cleaner://");
        HostContext2 context = this.host;
        if (isCleaner) {
            TrashCleanActivity.start(context.activity, "home_tab");
            Analytics.track("key_home_tab_clean", "cleaner");
        } else if (FilePathUtils.isDisguisedVideosPath(path)) {
            XfCamouflageActivity.start(context.activity, path);
            Analytics.track("key_home_tab_clean", "disguised_videos");
        } else if (FilePathUtils.isDisguisedImagesPath(path)) {
            XfCamouflageActivity.start(context.activity, path);
            Analytics.track("key_home_tab_clean", "disguised_images");
        } else if (FilePathUtils.isNoMediaPath(path)) {
            if (!StringUtil.hasSubscription()) {
                SubscriptionActivity.launch(context.activity, "from_clean_no_media");
            } else {
                XfCamouflageActivity.start(context.activity, path);
            }
        }
    }
}

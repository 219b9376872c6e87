/*
 * The callbacks told when the recent files change; a recent page's adapter leaves it when the
 * page's view goes.
 */
package frames;

import java.util.ArrayList;

public final class RecentFilesRegistry {
    public static ArrayList callbacks = new ArrayList();

    private RecentFilesRegistry() {
    }
}

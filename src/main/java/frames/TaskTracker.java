/*
 * The file tasks that run now: each ProgressController is listed while its work runs.
 */
package frames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskTracker {
    public static final List<ProgressController> activeTasks = Collections.synchronizedList(new ArrayList<>());

    private TaskTracker() {
    }
}

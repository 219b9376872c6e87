/*
 * Controls a task: set its SelectionCallback listener, set its paths, or stop it.
 */
package frames;

import java.util.List;

public interface TaskController {
    void setListener(SelectionCallback listener);

    void setPaths(List<String> paths);

    void stop();
}

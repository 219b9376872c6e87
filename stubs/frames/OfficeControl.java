/*
 * Stand-in for the office reader's control (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): it keeps the last value of each action and hands out its
 * system kit and main frame.
 */
package frames;

import java.util.HashMap;
import java.util.Map;

public class OfficeControl {
    public final Map<Integer, Object> actions = new HashMap<>();
    public final SysKit sysKit = new SysKit();
    public final MainFrame mainFrame = new MainFrame();

    public void actionEvent(int action, Object value) {
        actions.put(action, value);
    }

    public SysKit getSysKit() {
        return sysKit;
    }

    public MainFrame getMainFrame() {
        return mainFrame;
    }
}

/*
 * A page that offers the paths in OPTIONS as a radio group; DeferredCall kind 1 selects the
 * checked one (selectedIndex is the position shown as selected). As a file page it is the one
 * whose sort choice the toolbar offers (ToolbarActionListener case 20, DispatchFunction2 kind 0).
 */
package frames;

import java.util.Arrays;

public class FeatureListFragment extends BaseFileFragment {
    public static String[] OPTIONS = new String[0];
    public int selectedIndex = -1;
    public FeatureBase selected;

    /** Marks the option as selected and runs then (when given) once it is. */
    public void selectOption(FeatureBase option, Runnable then) {
        selected = option;
        selectedIndex = Arrays.asList(OPTIONS).indexOf(option.rawPath);
        if (then != null) {
            then.run();
        }
    }
}

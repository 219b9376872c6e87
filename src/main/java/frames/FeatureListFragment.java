/*
 * A page that offers the paths in OPTIONS as a radio group; DeferredCall kind 1 selects the
 * checked one (selectedIndex is the position shown as selected).
 */
package frames;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

public class FeatureListFragment extends Fragment {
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

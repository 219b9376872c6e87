package frames;

import androidx.fragment.app.Fragment;

/** A page shown inside a parent fragment; a click on it asks the parent to open pageData (FragmentClickListener). */
public class ChildPageFragment extends Fragment {
    public Object pageData;
}

package frames;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /** Told when the page's browser moves to another path. */
    public interface OnPathChangedListener {
        void onPathChanged(String path, boolean device, boolean addPath);

        void onPathChanged(String path, boolean device);
    }
}

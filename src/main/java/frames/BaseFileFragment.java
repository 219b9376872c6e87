package frames;

import androidx.fragment.app.Fragment;

public class BaseFileFragment extends Fragment {
}

package frames;

import androidx.fragment.app.Fragment;

/**
 * The video stream history page. Its clear action (DeleteClickListener, then
 * ClearHistoryClickListener) empties the history table through TaskRunnable5 kind 10 in the
 * page's context. presenter, once set, shows the page's history list.
 */
public class HistoryFragment extends Fragment {
    public HistoryCallback presenter;
}

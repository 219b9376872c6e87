package frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.esuper.file.explorer.R;

/** The premium page of a member: the plan that is owned and when it ends. */
public final class MemberCenterFragment extends Fragment {
    public TextView stateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateView = new TextView(inflater.getContext());
        int padding = (int) (24 * inflater.getContext().getResources().getDisplayMetrics().density);
        stateView.setPadding(padding, padding, padding, padding);
        refreshState();
        return stateView;
    }

    /** Shows the premium state as it is stored now. */
    public void refreshState() {
        if (stateView == null) {
            return;
        }
        PremiumState state = PremiumUtils.getPremiumState();
        String expires = state.expiresAt == null || state.expiresAt.isEmpty() ? "-" : state.expiresAt;
        stateView.setText(getString(R.string.member_center_state, state.planType.name(), expires));
    }
}

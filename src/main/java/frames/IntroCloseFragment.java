/*
 * Fragment that inflates the ih layout and makes its m3_intro_close_btn text view run an
 * IntroSkipListener built around this fragment. callback holds the CallbackOwner given at
 * construction, or null when the no-argument constructor is used.
 */
package frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.esuper.file.explorer.R;

public final class IntroCloseFragment extends Fragment {

    public final kotlin.jvm.functions.Function0 callback;

    public IntroCloseFragment() {
        this(null);
    }

    public IntroCloseFragment(CallbackOwner callbackOwner) {
        callback = callbackOwner;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getClass acts as a null check, so a null inflater throws before inflation.
        layoutInflater.getClass();
        // Passing false leaves attaching the view to the fragment machinery instead of the parent.
        return layoutInflater.inflate(R.layout.ih, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        final TextView skipTextView = view.findViewById(R.id.m3_intro_close_btn);
        skipTextView.setOnClickListener(new IntroSkipListener(this));
    }
}

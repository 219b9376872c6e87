/*
 * A Fragment that shows an intro layout; its close button gets an IntroSkipClickListener bound to
 * this fragment, and an optional CallbackOwner is kept as presenter.
 */
package frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.esuper.file.explorer.R;

public final class IntroFragment extends Fragment {

    public final kotlin.jvm.functions.Function0 presenter;

    /**
     * Android uses the no-argument constructor when it recreates a fragment, and this leaves
     * presenter null, so users of presenter must allow for that.
     */
    public IntroFragment() {
        this(null);
    }

    public IntroFragment(CallbackOwner callbackOwner) {
        this.presenter = callbackOwner;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.ig, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.m3_intro_close_btn)).setOnClickListener(new IntroSkipClickListener(this));
    }
}

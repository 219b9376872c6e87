/*
 * Fragment that inflates an intro layout and hooks its dismiss button to an
 * IntroDismissClickListener built from this fragment. presenter is fixed at construction; the
 * no-argument constructor, used when the framework recreates the fragment, leaves it null.
 */
package frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.esuper.file.explorer.R;

public final class IntroDismissFragment extends Fragment {
    public final kotlin.jvm.functions.Function0 presenter;

    public IntroDismissFragment() {
        this(null);
    }

    public IntroDismissFragment(CallbackOwner callbackOwner) {
        this.presenter = callbackOwner;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getClass() is a null check that throws NullPointerException on a null inflater.
        layoutInflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.ij, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Same null check for the view before the superclass call.
        view.getClass();
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.m3_intro_dismiss_btn)).setOnClickListener(new IntroDismissClickListener(this));
    }
}

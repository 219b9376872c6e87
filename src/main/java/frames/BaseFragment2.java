/*
 * A fragment that shows its layout: it inflates getLayoutId(), hands the root view to initViews,
 * then its arguments to initData (SubscribeFragment).
 */
package frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment2 extends Fragment {

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    public abstract void initData(Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        initData(getArguments());
        return rootView;
    }
}

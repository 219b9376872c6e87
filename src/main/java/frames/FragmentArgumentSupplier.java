/*
 * Supplies one value from the fragment's arguments each time invoke() runs: kind 0 yields the int
 * under EXTRA_TYPE, or 0 when there are no arguments, and any other kind yields the package-name
 * string, or an empty string when it is absent.
 */
package frames;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.selvinex.apk.libchecker.BaseDetailFragment;

public final class FragmentArgumentSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BaseDetailFragment fragment;

    public FragmentArgumentSupplier(BaseDetailFragment baseDetailFragment, int n) {
        this.kind = n;
        this.fragment = baseDetailFragment;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Fragment fragment = this.fragment;
        switch (n) {
            case 0: {
                BaseBundle bundle = fragment.getArguments();
                // Bundle.getInt returns 0 for a missing key, so a missing key and a missing bundle
                // give the same result.
                n = bundle != null ? bundle.getInt("EXTRA_TYPE") : 0;
                return n;
            }
        }
        BaseBundle bundle = fragment.getArguments();
        String string = bundle != null ? bundle.getString("android.intent.extra.PACKAGE_NAME") : null;
        if (string == null) {
            string = "";
        }
        return string;
    }
}

/*
 * A base activity that applies a light or dark theme before creation. It plays an exit animation
 * on finish when the launching intent asked for one. It swallows failures to start an activity or
 * to handle a back press.
 */
package frames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.esuper.file.explorer.R;

public class AnimatedBaseActivity extends BaseCompatActivity implements BackPressHandler {
    private boolean animated = false;

    protected final void playExitAnimation() {
        // Calls the superclass directly, because this class's own overridePendingTransition is
        // final and always plays this exit pair.
        super.overridePendingTransition(R.anim.q, R.anim.r);
    }

    protected boolean hasAnimation() {
        return animated;
    }

    protected void applyTheme() {
        String str = com.selvinex.filemanager.module.activity.SettingActivity.getThemeName();
        if ("Dark".equals(str)) {
            setTheme(R.style.jd);
        } else {
            setTheme(R.style.je);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (hasAnimation()) {
            playExitAnimation();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate so that views are created with it.
        applyTheme();
        super.onCreate(bundle);
        // Stays false unless the intent carries extra.has_anim.
        animated = getIntent().getBooleanExtra("extra.has_anim", animated);
        ActivityTracker.register(this);
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Deprecated
    public final void overridePendingTransition(int enterAnim, int exitAnim) {
        // The requested animation ids are ignored; callers always get the fixed exit pair.
        playExitAnimation();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void startActivityForResult(Intent intent, int i) {
        try {
            super.startActivityForResult(intent, i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void startActivityForResult(Intent intent, int i, Bundle bundle) {
        try {
            super.startActivityForResult(intent, i, bundle);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressedSafe() {
        try {
            onBackPressed();
        } catch (Exception unused) {
        }
    }
}

/*
 * Runs a storage analysis screen: onCreate collects the device's local storage roots, picks the
 * path to scan, and hands it to an AnalyzerController that fills the result list, while two
 * decorative animations run without end. The chosen roots are also copied into the shared
 * AnalysisRootStore.paths list, where other code can read them. Replies from screens opened here
 * either update one result card on a CardResultThread (request 4135) or restart the whole scan
 * (request 4144). onDestroy stops the controller, drops its queued handler messages and billing
 * listener, and frees the interstitial ad loader that onCreate created.
 */
package com.selvinex.filemanager.module.activity;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.ui.base.ActionBackActivity;
import com.selvinex.filemanager.ui.layoutmanager.CatchLinearLayoutManager;
import com.github.valmedex.AdUnits;

import frames.TaskRunnable5;
import frames.AdPreferences;
import frames.AnalysisRootStore;
import frames.AnalyzeAdapter;
import frames.AnalyzerController;
import frames.Analytics;
import frames.CardResultThread;
import frames.ClockSync;
import frames.DelayedExecutor;
import frames.FileSelectionUtil;
import frames.InterstitialAdLoader;
import frames.LoadingPathAdapter;
import frames.PathPopupClickListener;
import frames.FilePathUtils;
import frames.PremiumBilling;
import frames.StoragePathResolver;
import androidx.appcompat.app.ActionBar;
import frames.ToolbarController;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class XfAnalyzeActivity extends ActionBackActivity {
    public static final int DEFAULT_FLAG = 0;
    public RecyclerView loadingList;
    public TextView loadingPathText;
    /**
     * Path handed to the analyzer; it stays "/" when no path extra is given and there is either no
     * local root or more than one.
     */
    public String analysisPath = "/";
    public boolean started = false;
    public ArrayList items;
    public LoadingPathAdapter loadingAdapter;
    public View loadingContent;
    public View analysisContainer;
    public ImageView downArrowIcon;
    public TextView categoryText;
    public PopupWindow popupWindow;
    public AnalyzeAdapter analysisCardHolder;
    public RecyclerView resultList;
    public ImageView appIcon;
    public AnalyzerController analysisManager;
    /**
     * Launch source taken from the "key_from" extra, logged as an analytics event in onCreate.
     */
    public String fromSource;
    public InterstitialAdLoader interstitialAd;

    /**
     * Starts the screen for a result with request code 4150. A null or empty path leaves the extra
     * out, so onCreate picks the path from the storage roots instead. onCreate always sets
     * RESULT_OK for the caller.
     */
    public static void startAnalysis(Activity activity, String extraPath, String fromSource) {
        Intent intent = new Intent(activity, XfAnalyzeActivity.class);
        if (!TextUtils.isEmpty(extraPath)) {
            intent.putExtra("extra_analysis_path", extraPath);
        }
        intent.putExtra("key_from", fromSource);
        activity.startActivityForResult(intent, 4150);
    }

    /**
     * For callers outside an activity: FLAG_ACTIVITY_NEW_TASK lets the intent start from any
     * Context. With no path extra, the scan root is chosen from the storage roots.
     */
    public static Intent createIntent(Context context, String fromSource) {
        Intent intent = new Intent(context, XfAnalyzeActivity.class);
        intent.putExtra("key_from", fromSource);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Same as createIntent, but a non-empty path is carried as "extra_analysis_path"; an empty one
     * is dropped rather than stored as an empty extra.
     */
    public static Intent createIntentWithPath(Context context, String extraPath, String fromSource) {
        Intent intent = new Intent(context, XfAnalyzeActivity.class);
        if (!TextUtils.isEmpty(extraPath)) {
            intent.putExtra("extra_analysis_path", extraPath);
        }
        intent.putExtra("key_from", fromSource);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    // Moves the view along a circle of radius 20 px, one lap every 1.2 s
    public static ObjectAnimator createBounceAnimator(View target) {
        int duration = 1200;
        float h = 20;
        // w is the offset at 60 degrees from an axis: sqrt(3)/2 * 20 ≈ 17.32, so a point such as
        // (17.32, 10) is 20 px from the centre at (0, 20).
        float w = (float) (Math.sqrt(3) / 2 * h);
        // Keyframes fall every 1/12 of the cycle, which is 30 degrees and 100 ms apart. X follows
        // 20 times the sine of the angle: 0, 10, 17.32, 20, 17.32, 10, 0, then the same values
        // negated.
        Keyframe akv0 = Keyframe.ofFloat(0.0f, 0.0f);
        Keyframe akv1 = Keyframe.ofFloat(0.083333336f, 10);
        Keyframe akv2 = Keyframe.ofFloat(0.16666667f, w);
        Keyframe akv3 = Keyframe.ofFloat(0.25f, h);
        Keyframe akv4 = Keyframe.ofFloat(0.33333334f, w);
        Keyframe akv5 = Keyframe.ofFloat(0.41666666f, 10);
        Keyframe akv6 = Keyframe.ofFloat(0.5f, 0);
        Keyframe akv7 = Keyframe.ofFloat(0.5833333f, -10);
        Keyframe akv8 = Keyframe.ofFloat(0.6666667f, -w);
        Keyframe akv9 = Keyframe.ofFloat(0.75f, -h);
        Keyframe akv10 = Keyframe.ofFloat(0.8333333f, -w);
        Keyframe akv11 = Keyframe.ofFloat(0.9166667f, -10);
        Keyframe akv12 = Keyframe.ofFloat(1, 0);
        PropertyValuesHolder p0 = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, akv0, akv1, akv2, akv3, akv4, akv5, akv6, akv7, akv8, akv9, akv10, akv11, akv12);

        // Y follows 20 minus 20 times the cosine, so the circle is centred 20 px below the start.
        // The view begins at the top, reaches the right side (20, 20) at a quarter lap and the
        // bottom (0, 40) at half a lap.
        Keyframe tkv0 = Keyframe.ofFloat(0.0f, 0.0f);
        Keyframe tkv1 = Keyframe.ofFloat(0.083333336f, 20 - w);
        Keyframe tkv2 = Keyframe.ofFloat(0.16666667f, 10);
        Keyframe tkv3 = Keyframe.ofFloat(0.25f, 20);
        Keyframe tkv4 = Keyframe.ofFloat(0.33333334f, 30);
        Keyframe tkv5 = Keyframe.ofFloat(0.41666666f, 20 + w);
        Keyframe tkv6 = Keyframe.ofFloat(0.5f, 40);
        Keyframe tkv7 = Keyframe.ofFloat(0.5833333f, 20 + w);
        Keyframe tkv8 = Keyframe.ofFloat(0.6666667f, 30);
        Keyframe tkv9 = Keyframe.ofFloat(0.75f, 20);
        Keyframe tkv10 = Keyframe.ofFloat(0.8333333f, 10);
        Keyframe tkv11 = Keyframe.ofFloat(0.9166667f, 20 - w);
        Keyframe tkv12 = Keyframe.ofFloat(1, 0);
        PropertyValuesHolder p1 = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, tkv0, tkv1, tkv2, tkv3, tkv4, tkv5, tkv6, tkv7, tkv8, tkv9, tkv10, tkv11, tkv12);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, p0, p1).setDuration(duration);
        // -1 is ValueAnimator.INFINITE. The linear interpolator keeps the view moving at a steady
        // pace from one keyframe to the next.
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar titleBar = getTitleBar();
        if (titleBar != null) {
            // Elevation 0 removes the action bar's shadow.
            titleBar.setElevation(0.0F);
        }
        // Each time the screen opens it stamps the last-analysis time, cancels the notification
        // posted under id 39560000, and resets the "back_app_cache_scan_time_deep" value to 0.
        AdPreferences.getInstance().putLong("key_last_analysis_time", System.currentTimeMillis());
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(39560000);
        SharedPreferences preferences = ClockSync.getPreferences(App.instance);
        preferences.edit().putLong("back_app_cache_scan_time_deep", 0).apply();

        fromSource = getIntent().getStringExtra("key_from");
        Analytics.logEvent("lp_analysis_from", fromSource);

        setContentView(R.layout.activity_xf_analyze);
        // Created after setContentView; onDestroy destroys it unconditionally, so it must be set
        // before any later step can fail.
        interstitialAd = new InterstitialAdLoader(this, AdUnits.UNIT_INTERS_ANALYSIS);

        ImageView rotateView = findViewById(R.id.iv_rotate);
        // Spins the image about its own centre once per second without end; fillAfter keeps the
        // last frame if the animation ever stops.
        Animation animation = new RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);
        animation.setRepeatCount(-1);
        animation.setFillAfter(true);
        rotateView.startAnimation(animation);
        ObjectAnimator bounceAnimator = createBounceAnimator(findViewById(R.id.iv_float));
        bounceAnimator.start();

        items = new ArrayList();
        this.loadingContent = findViewById(R.id.sv_loading_content);
        this.loadingPathText = findViewById(R.id.analysis_loading_popview_txt_path);
        RecyclerView loadingRecyclerView = findViewById(R.id.analysis_loading_popview_lst);
        this.loadingList = loadingRecyclerView;
        loadingRecyclerView.setHasFixedSize(true);
        this.loadingList.setLayoutManager(new CatchLinearLayoutManager(this));
        LoadingPathAdapter pathAdapter = new LoadingPathAdapter(this);
        this.loadingAdapter = pathAdapter;
        this.loadingList.setAdapter(pathAdapter);
        this.analysisContainer = findViewById(R.id.analysis_container);
        LinearLayout categoryLayout = findViewById(R.id.ll_analysis_catgory_content);
        this.categoryText = findViewById(R.id.tv_analysis_catgory);
        RecyclerView resultRecyclerView = findViewById(R.id.recyclerview);
        this.resultList = resultRecyclerView;
        resultRecyclerView.setLayoutManager(new CatchLinearLayoutManager(this));
        // With no item animator, result cards change in place without change animations.
        this.resultList.setItemAnimator(null);
        ToolbarController rvSpaceFilter = new ToolbarController(this);
        rvSpaceFilter.setStartOffset(0);
        rvSpaceFilter.setSpacing(10);
        this.resultList.addItemDecoration(rvSpaceFilter);
        this.downArrowIcon = (ImageView) findViewById(R.id.iv_icon_down_arrow);
        this.appIcon = (ImageView) findViewById(R.id.iv_app_icon);
        LinkedList pathHistory = FilePathUtils.pathHistory;
        ArrayList localPaths = new ArrayList();
        List<String> rootPaths = FileSelectionUtil.getStoragePaths();

        // The primary storage root is listed first
        String topPath = StoragePathResolver.getExternalStorageRoot();
        // remove returns false when the primary root is not in the list, and then nothing is moved
        // or added.
        if (rootPaths.remove(topPath)) {
            rootPaths.add(0, topPath);
        }
        for (String st : rootPaths) {
            // Only local roots that are not excluded are kept, in the order built above, with the
            // primary root first.
            if (FileSelectionUtil.isLocalPath(st) && !FileSelectionUtil.isExcludedPath(st)) {
                localPaths.add(st);
            }
        }

        String extraPath = getIntent().getStringExtra("extra_analysis_path");
        // Example: with no extra and the single root "/storage/emulated/0", that root is scanned.
        // Two roots give "/", and no roots leave the default "/".
        if (!TextUtils.isEmpty(extraPath)) {
            analysisPath = extraPath;
        } else if (localPaths.size() > 0) {
            if (localPaths.size() == 1) {
                analysisPath = (String) localPaths.get(0);
            } else {
                analysisPath = "/";
            }
        }

        // AnalysisRootStore.paths is a shared static list. It is replaced rather than appended to
        // on every create.
        ArrayList storedPaths = AnalysisRootStore.paths;
        storedPaths.clear();
        storedPaths.addAll(localPaths);

        if (analysisPath != null && analysisPath.startsWith("app://p/")) {
            DelayedExecutor.post(new TaskRunnable5(this, 13));
        }

        AnalyzerController manager = new AnalyzerController(this, resultList);
        this.analysisManager = manager;
        // The controller is stored before the scan starts; onActivityResult and onDestroy both
        // check it for null before use.
        manager.analyze(analysisPath);
        // A caller using startAnalysis always gets RESULT_OK back once onCreate
        // reaches this point.
        setResult(RESULT_OK);

        categoryLayout.setOnClickListener(new PathPopupClickListener(this));
    }

    /**
     * Changes colours only in the Dark theme. active selects analysis_bar_active, otherwise
     * analysis_bar_default. The colour goes to the status bar and, when a title bar exists, to
     * that bar and to the tool_bar_layout view. Other themes keep their colours.
     */
    public final void applyStatusBarColor(boolean active) {
        if ("Dark".equals(SettingActivity.getThemeName())) {
            int color = active ? R.color.analysis_bar_active : R.color.analysis_bar_default;
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
            ActionBar titleBar = getTitleBar();
            if (titleBar != null) {
                titleBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(color)));
                findViewById(R.id.tool_bar_layout).setBackground(new ColorDrawable(XfAnalyzeActivity.this.getColor(color)));
            }
        }
    }

    @Override
    public final void applyTheme() {
        // super runs first, so the dark analysis style overrides whatever theme the base class
        // set.
        super.applyTheme();
        if ("Dark".equals(SettingActivity.getThemeName())) {
            setTheme(R.style.AnalyzeDarkTheme);
        }
    }

    // The menu is only offered on Android 11 and 12
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no menu. On the allowed versions, item 0 refreshes (MenuClickListener's
        // code 1, which reads a duplicate-file page): the analysis runs again.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < Build.VERSION_CODES.R || sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        getMenuInflater().inflate(R.menu.menu_xf_analyze, menu);
        MenuItem item = menu.getItem(0);
        item.setOnMenuItemClickListener(clicked -> {
            analysisManager.reset();
            analysisManager.analyze(analysisManager.request.path);
            return true;
        });
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 4135 -> {
                // Request 4135 carries a card update. It needs RESULT_OK and a reply intent before
                // any extra is read.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }

                // -1 is the default when the key extra is missing, and such a reply is ignored.
                int cardKey = data.getIntExtra("analysis_result_card_key", -1);
                String cardPath = data.getStringExtra("analysis_result_card_path");

                if (resultCode != RESULT_OK || cardKey == -1) {
                    return;
                }

                AnalyzerController manager = this.analysisManager;
                // Without a controller or without its result there is nothing to update, so the
                // reply is dropped.
                if (manager == null || manager.result == null) {
                    return;
                }
                // The card update runs on its own thread and receives the card path, the key and
                // the whole reply intent.
                new CardResultThread(this.analysisManager, cardPath, cardKey, data).start();

            }
            case 4144 -> {

                // Request 4144 with OK cancels any running scan and starts again on the same
                // analysisPath.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                if (this.analysisManager == null) {
                    return;
                }
                this.analysisManager.cancel();
                this.analysisManager.analyze(this.analysisPath);
            }
            default -> {
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AnalyzerController manager = this.analysisManager;
        // Cancelling stops the scan, and clearing the handler drops any posted updates so none
        // reach the destroyed views. The premium listener is removed from the billing singleton;
        // otherwise it stays registered there.
        if (manager != null) {
            manager.cancel();
            Handler handler = manager.handler;
            handler.removeCallbacksAndMessages(null);
            if (manager.premiumListener != null) {
                PremiumBilling.getInstance().removeListener(manager.premiumListener);
            }
        }
        // interstitialAd is assigned in onCreate, so it is non-null whenever onCreate ran past
        // setContentView.
        interstitialAd.destroy();
    }
}

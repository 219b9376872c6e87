/*
 * Runs a power-saving screen. Creation starts looping animations, loads an interstitial ad, starts
 * a wait timer and reads the app package list on a background thread. When the list is ready and
 * either the ad has answered (after at least two seconds) or the wait ran out, the screen switches
 * to the optimize phase. That phase passes the packages to AppScanManager.optimize off the UI
 * thread and posts each result back as progress. After the last package it shows the ad if one is
 * ready, then opens the result page and finishes. The flags adLoaded, scanFinished and
 * waitEndedBeforeScan are shared between the background scan, the ad callback and the UI-thread
 * timers.
 */
package com.selvinex.filemanager.module.activity.notifypages;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.materialdialog.MaterialDialogUtil;
import com.github.valmedex.AdUnits;
import com.github.valmedex.LoadStatus;

import frames.AppIconEntry;
import frames.AppScanManager;
import com.selvinex.filemanager.base.BaseActivity;
import frames.Analytics;
import frames.IconLoader;
import frames.InterstitialAdLoader;
import frames.InterstitialCallback;
import frames.AppScanCallback;
import frames.StatusBarTintHelper;
import frames.TaskExecutor;
import kotlin.Unit;
import frames.WindowUtil;

import java.util.List;

public class PowerSavingActivity extends BaseActivity {

    private ImageView scanIcon1;
    private ImageView scanIcon2;
    private ImageView scanIcon3;
    private ImageView scanIcon4;
    private TextView scanText;
    private ImageView appScanIcon;
    private TextView optimizeText;
    private ImageView appIcon;
    private TextView optimizeProgressText;
    private TextView optimizeAppStopText;

    /**
     * processedCount counts results posted back during the optimize phase, and totalCount is the
     * package count; together they form the progress ratio in handleScanResult.
     */
    private int processedCount;
    private int totalCount;
    private InterstitialAdLoader interstitialAd;
    private boolean adLoaded = false;
    /**
     * Starts as FAILED_TIME_OUT, so if the ad never answers, showInterstitialThenFinish reports a
     * timeout unless the loader turns out to hold a ready ad.
     */
    private LoadStatus loadStatus = LoadStatus.FAILED_TIME_OUT;
    private boolean scanFinished = false;
    private List<String> appPackages = null;
    private CountDownTimer adTimeoutTimer = null;
    private CountDownTimer animationTimer = null;
    /**
     * Set when the wait timer ends before the package list exists, so loadInstalledApps must start
     * the optimize phase itself once it finishes.
     */
    private boolean waitEndedBeforeScan = false;

    /**
     * Unlike start, this only builds the intent and adds FLAG_ACTIVITY_NEW_TASK, which lets it be
     * launched from a context that is not an activity.
     */
    public static Intent createIntent(Context context, String source) {
        Intent intent = new Intent(context, PowerSavingActivity.class);
        intent.putExtra("key_from", source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void applyTheme() {
        setTheme(R.style.jd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntrySource();
        int statusBarColor = this.getResources().getColor(R.color.b_);

        // From Lollipop the window colors the status bar directly once it draws system bar
        // backgrounds; older versions make the status bar translucent and lay a tint view behind
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        } else {
            WindowUtil.setTranslucentStatus(this, true);
            StatusBarTintHelper statusBarTintHelper = new StatusBarTintHelper(this);
            statusBarTintHelper.setStatusBarTintEnabled(true);
            statusBarTintHelper.setStatusBarTintColor(statusBarColor);
        }

        setContentView(R.layout.ab);
        // initViews must run first because the animations and timers read the view fields it
        // fills; the ad load and wait timer start before the scan, so the timer can see whichever
        // finishes first.
        initViews();
        bindBackButton();
        startAllAnimations();
        loadInterstitialAd();
        startAdLoadTimer();
        startBackgroundScan();
    }

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, PowerSavingActivity.class);
        intent.putExtra("key_from", source);
        context.startActivity(intent);
    }

    private void recordEntrySource() {
        String source = getIntent().getStringExtra("key_from");
        Analytics.track("lp_battery_from", source);
    }

    private void startBackgroundScan() {
        TaskExecutor.runInBackground(() -> loadInstalledApps());
    }

    // Moves on once the scan is done and either the ad has answered (after at least two seconds) or the wait time ran out.
    private void startAdLoadTimer() {
        // The start time is captured once so every tick measures from the same point; ticks come
        // every 100 ms until waitTime. Example: if the ad answers at 500 ms and the scan is done,
        // the phase starts on the first tick at or after 2000 ms.
        long timeoutStart = System.currentTimeMillis();
        long waitTime = AdUnits.UNIT_INTERS_POWER_SAVING.getLoadWaitTime();

        adTimeoutTimer = new CountDownTimer(waitTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long elapsed = System.currentTimeMillis() - timeoutStart;
                boolean timeoutReached = elapsed >= 2000L;

                // adLoaded is true for any answer, failures included, so this fires on any answer,
                // not only a successful load. If waitTime is under two seconds this check never
                // passes and onFinish decides instead.
                if (adLoaded && scanFinished && timeoutReached) {
                    showScanFrames();
                    startOptimizeAnimation();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // This overwrites any status the ad already reported; showInterstitialThenFinish
                // later recovers a ready ad by asking the loader directly.
                loadStatus = LoadStatus.FAILED_TIME_OUT;
                if (scanFinished) {
                    showScanFrames();
                    startOptimizeAnimation();
                    cancel();
                } else {
                    waitEndedBeforeScan = true;
                }
            }
        }.start();
    }

    /**
     * Hiding appScanIcon also stops the icon carousel, because the carousel cancels itself on the
     * first tick that finds the icon not visible.
     */
    private void showScanFrames() {
        scanIcon1.setImageResource(R.drawable.lf);
        scanIcon3.setImageResource(R.drawable.lg);
        scanIcon4.setImageResource(R.drawable.lh);
        scanText.setVisibility(View.GONE);
        appScanIcon.setVisibility(View.GONE);
    }

    private void startOptimizeAnimation() {
        appIcon.setVisibility(View.VISIBLE);
        optimizeText.setVisibility(View.VISIBLE);
        optimizeProgressText.setVisibility(View.VISIBLE);
        optimizeAppStopText.setVisibility(View.VISIBLE);

        // The optimizer runs off the UI thread; its callback posts each result back.
        TaskExecutor.runInBackground(() -> startAppScan());
    }

    /**
     * This runs on a background thread. Only the carousel start, and the optimize phase when the
     * wait has already ended, are posted back to the UI thread.
     */
    private void loadInstalledApps() {
        // appPackages is assigned before scanFinished becomes true, so a timer tick that sees the
        // flag always finds the list set when it starts the optimize phase.
        appPackages = AppScanManager.getInstance().getAppPackages();
        scanFinished = true;
        totalCount = appPackages.size();

        TaskExecutor.runOnUi(() -> {
            startIconCarousel();
            // The activity may have been closed while the list was loading, so the late start of
            // the optimize phase is skipped in that case.
            if (waitEndedBeforeScan && !isFinishingOrDestroyed()) {
                showScanFrames();
                startOptimizeAnimation();
            }
        });
    }

    private void startIconCarousel() {
        startIconCarousel2();
    }

    private void startIconCarousel2() {
        // Runs one second per package after the first, with a new icon every 200 ms. Example: 6
        // packages give 5000 ms, but the timer cancels itself on the tick after all 6 icons are
        // shown, well before it runs out.
        long totalTime = 1000L * (appPackages.size() - 1);
        animationTimer = new CountDownTimer(totalTime, 200) {
            int position = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                // Stops once the list is used up or the carousel icon has been hidden by
                // showScanFrames.
                if (appScanIcon.getVisibility() == View.VISIBLE && position < appPackages.size()) {
                    AppIconEntry entry = IconLoader.getInstance().getEntry(appPackages.get(position));
                    appScanIcon.setImageDrawable(entry.getIcon());
                    position++;
                } else {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                cancel();
            }
        }.start();
    }

    private void startAppScan() {
        // The optimizer asks isCancelled to learn whether the activity is finishing or destroyed,
        // so it can stop.
        AppScanManager.getInstance().optimize(this, appPackages, new AppScanCallback() {

            @Override
            public boolean isCancelled() {
                return isFinishingOrDestroyed();
            }

            @Override
            public void onPackageScanned(String packageName, boolean isLast) {
                if (isFinishingOrDestroyed()) {
                    return;
                }

                // Each result reaches the UI thread 500 ms after it is reported; the result
                // flagged as last leads to the ad and the result page instead of a progress
                // update.
                TaskExecutor.runOnUiDelayed(() -> handleScanResult(isLast, packageName), 500L);
            }

            private void handleScanResult(boolean isLast, String packageName) {
                if (isLast) {
                    showAdIfAlive();
                } else {
                    try {
                        AppIconEntry entry = IconLoader.getInstance().getEntry(packageName);
                        appIcon.setImageDrawable(entry.getIcon());
                        processedCount++;
                        // Multiplying by 1.0f makes this a float division. Example: 3 of 12 gives
                        // 0.25, which falls in the second band and shows frame ll.
                        float progress = processedCount / (totalCount * 1.0f);

                        // Six bands of one sixth each, checked from the highest down so the first
                        // match wins; a progress of 0 matches none and keeps the current frame.
                        if (progress > 0.8333333f) {
                            scanIcon2.setImageResource(R.drawable.lp);
                        } else if (progress > 0.6666667f) {
                            scanIcon2.setImageResource(R.drawable.lo);
                        } else if (progress > 0.5f) {
                            scanIcon2.setImageResource(R.drawable.ln);
                        } else if (progress > 0.33333334f) {
                            scanIcon2.setImageResource(R.drawable.lm);
                        } else if (progress > 0.16666667f) {
                            scanIcon2.setImageResource(R.drawable.ll);
                        } else if (progress > 0.0f) {
                            scanIcon2.setImageResource(R.drawable.lk);
                        }

                        optimizeProgressText.setText(getString(R.string.i8, processedCount, totalCount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void showAdIfAlive() {
        if (!isFinishingOrDestroyed()) {
            showInterstitialThenFinish();
        }
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAdLoader(this, AdUnits.UNIT_INTERS_POWER_SAVING);
        interstitialAd.load(status -> onAdStatusChanged(status));
    }

    private void onAdStatusChanged(LoadStatus status) {
        // This only records that the loader answered; whether the load succeeded is carried in
        // status.
        adLoaded = true;
        loadStatus = status;
    }

    private void showInterstitialThenFinish() {
        // If the load did not report SUCCESS but the loader holds a ready ad, for example after a
        // timeout overwrote the status, it is counted as PARALLEL_SUCCESS so it still gets shown.
        if (loadStatus != LoadStatus.SUCCESS) {
            if (interstitialAd.isLoaded()) {
                loadStatus = LoadStatus.PARALLEL_SUCCESS;
            }
        }

        // The status is reported before the choice to show, so every outcome is recorded, timeouts
        // included.
        Analytics.reportAdLoad(AdUnits.UNIT_INTERS_POWER_SAVING, loadStatus);

        if (loadStatus == LoadStatus.SUCCESS || loadStatus == LoadStatus.PARALLEL_SUCCESS) {
            // The result page opens when the ad closes or fails to show; showing and clicking need
            // no action here.
            interstitialAd.show(new InterstitialCallback() {
                @Override
                public void onShown() {
                }

                @Override
                public void onShowFailed() {
                    goToResultPage();
                }

                @Override
                public void onClicked() {
                }

                @Override
                public void onClose() {
                    goToResultPage();
                }
            });
        } else {
            goToResultPage();
        }
    }

    private void goToResultPage() {
        // finish makes isFinishing true, so a second call, for example a show failure followed by
        // a close, does not open the result page twice.
        if (!isFinishingOrDestroyed()) {
            ResultPageActivity.start(this, "type_power_saving");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // interstitialAd is created in onCreate, so it is set here; the timers are cancelled so
        // their ticks stop touching views after destruction.
        interstitialAd.destroy();

        if (adTimeoutTimer != null) {
            adTimeoutTimer.cancel();
        }

        if (animationTimer != null) {
            animationTimer.cancel();
        }
    }

    /**
     * Public because the optimizer's callback checks it to decide when to stop.
     */
    public boolean isFinishingOrDestroyed() {
        return isDestroyed() || isFinishing();
    }

    private void bindBackButton() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Back never leaves directly: the quit dialog finishes the activity only on confirm, and
     * cancelling leaves the scan running.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        MaterialDialogUtil.Companion.getInstance().showQuitConfirmDialog(this,
            dialog -> onExitConfirmed(dialog),
            dialog -> ignoreDialogCancel(dialog));
    }

    /**
     * The listeners return Unit because the dialog helper takes Kotlin function types.
     */
    private Unit onExitConfirmed(MaterialDialog dialog) {
        finish();
        return Unit.INSTANCE;
    }

    private static Unit ignoreDialogCancel(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }

    private void initViews() {
        scanIcon1 = findViewById(R.id.iv_power_scan_1);
        scanIcon2 = findViewById(R.id.iv_power_scan_2);
        scanIcon3 = findViewById(R.id.iv_power_scan_3);
        scanIcon4 = findViewById(R.id.iv_power_scan_4);
        appIcon = findViewById(R.id.iv_app_icon);
        scanText = findViewById(R.id.tv_scan);
        appScanIcon = findViewById(R.id.iv_app_scan_icon);
        optimizeText = findViewById(R.id.tv_optimize);
        optimizeProgressText = findViewById(R.id.tv_optimize_progress);
        optimizeAppStopText = findViewById(R.id.tv_optimize_app_stop);
    }

    private void startAllAnimations() {
        startScanPulseAnimation();
        startClockwiseAnimation();
        startCounterClockwiseAnimation();
    }

    /**
     * Scales between 90 and 100 percent around the center, reversing each 1500 ms pass, so a full
     * pulse takes three seconds.
     */
    private void startScanPulseAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
            0.9f, 1.0f, 0.9f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(1500);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setFillAfter(true);
        scanIcon1.startAnimation(scaleAnimation);
    }

    /**
     * Turns scanIcon2 clockwise once every 800 ms, repeating forever.
     */
    private void startClockwiseAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(
            0.0f, 359.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        scanIcon2.startAnimation(rotateAnimation);
    }

    /**
     * The same speed as startClockwiseAnimation but from 359 down to 0 degrees, so scanIcon3 spins
     * the other way.
     */
    private void startCounterClockwiseAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(
            359.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        scanIcon3.startAnimation(rotateAnimation);
    }
}

/*
 * Shows a phone-boost screen that plays looping scan animations while an interstitial ad loads and
 * the installed app list is read on a background thread. It then switches to an optimize view that
 * steps through each app and ends by showing the ad or opening the result page. A countdown timer
 * polls every 100 ms and moves on once the ad and the data are both ready and at least 2 s have
 * passed, or when the ad wait time runs out. The flags adLoaded, dataLoaded and adWaitFinished are
 * shared between the UI thread, the ad callback and the background load. adStatus decides at the
 * end whether the ad is shown.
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
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.materialdialog.MaterialDialogUtil;
import com.github.valmedex.AdUnits;
import com.github.valmedex.LoadStatus;

import frames.StatusBarTintHelper;
import frames.AppScanCallback;
import frames.InterstitialCallback;
import frames.TaskExecutor;
import frames.AppIconEntry;
import frames.AppScanManager;
import frames.IconLoader;
import frames.InterstitialAdLoader;
import frames.Analytics;
import com.selvinex.filemanager.base.BaseActivity;
import frames.WindowUtil;
import kotlin.Unit;

import java.util.List;

/**
 * 从 notification 打开手机加速界息
 */

public class PhoneBoostActivity extends BaseActivity {
    /**
     * Tick interval, in ms, of the ad-timeout timer, which sets how often ad and app-list
     * readiness is polled.
     */
    private static final long QUERY_REQUEST_TIME_DETECTION = 100;
    /**
     * Minimum time in ms the scan screen stays up before the tick path may switch to the optimize
     * view; the timer's onFinish path ignores it.
     */
    private static final long MIN_OPTIMIZE_DURATION = 2000;

    private InterstitialAdLoader interstitialAd;
    /**
     * Set by onAdLoaded for any reported result, failures included, and read by the timeout
     * timer's ticks.
     */
    private boolean adLoaded = false;
    /**
     * Starts as timed out and is replaced by the load callback's status. onFinish resets it to
     * timed out when the wait expires, and showInterstitialThenExit can still raise it to
     * PARALLEL_SUCCESS.
     */
    private LoadStatus adStatus = LoadStatus.FAILED_TIME_OUT;
    /**
     * Written on the background thread in loadAppList and polled by the timer on the UI thread.
     */
    private boolean dataLoaded = false;
    /**
     * Set only when the ad wait ran out before the app list arrived, so onAppListLoaded must start
     * the optimize phase itself.
     */
    private boolean adWaitFinished = false;
    /**
     * Package list from AppScanManager; it is null until loadAppList runs and is then read by the
     * icon cycle and by the optimization.
     */
    private List<String> appPaths = null;
    /**
     * Fixed from the list size, while optimizedCount grows once per scanned package; the two are
     * shown together as progress.
     */
    private int totalCount;
    private int optimizedCount;

    /**
     * Both timers are cancelled in onDestroy so their ticks cannot touch views of a destroyed
     * activity.
     */
    private CountDownTimer adTimeoutTimer = null;
    private CountDownTimer iconCycleTimer = null;

    // NotifyPage 界面控件
    private ImageView scanIcon1;
    private ImageView scanIcon2;
    private ImageView scanIcon3;
    private ImageView scanIcon4;
    private ImageView scanIcon5;
    private ImageView scanIcon61;
    private ImageView scanIcon62;
    private ImageView scanIcon63;
    private View backgroundView;

    // 优化界面控件
    private ImageView appIcon;
    private ImageView cleanIcon1;
    private TextView scanText;
    private ImageView appScanIcon;
    private TextView optimizeText;
    private TextView optimizeProgressText;
    private TextView optimizeAppStopText;

    /**
     * Starts the screen from an existing context and tags the source under "key_from", which
     * reportBoostStart logs.
     */
    public static void launch(Context context, String from) {
        Intent intent = new Intent(context, PhoneBoostActivity.class);
        intent.putExtra("key_from", from);
        context.startActivity(intent);
    }

    /**
     * Same extra, plus FLAG_ACTIVITY_NEW_TASK, which Android requires when the intent is started
     * from a context that is not an activity.
     */
    public static Intent createIntent(Context context, String from) {
        Intent intent = new Intent(context, PhoneBoostActivity.class);
        intent.putExtra("key_from", from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void applyTheme() {
        setTheme(R.style.jd);
    }

    /**
     * Guard used by the async callbacks before they touch views or start another activity.
     */
    public boolean isFinishedOrDestroyed() {
        return isDestroyed() || isFinishing();
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the confirmation dialog, and the activity finishes only on
        // confirm.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sends the open broadcast and logs the source before any UI is built. The later steps
        // depend on order: views are looked up before animations and listeners use them, and the
        // ad load and timer start before the app list, so the timer's start time marks when the
        // scan screen appeared.
        reportBoostStart();
        // 设置状态栏颜色
        int statusBarColor = getResources().getColor(R.color.b_);
        // On API 21 and above the window paints the status bar itself; older versions get a
        // translucent status bar with a tint colored by StatusBarTintHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        } else {
            WindowUtil.setTranslucentStatus(this, true);

            StatusBarTintHelper tintManager = new StatusBarTintHelper(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(statusBarColor);
        }
        // 设置内容视图
        setContentView(R.layout.activity_phone_boost);
        // 初始化控件
        findViews();
        // 绑定返回按钮
        bindBackButton();
        // 启动所有动画
        startAllAnimations();
        // 初始化广告
        initInterstitialAd();
        // 启动广告超时计时器
        startAdTimeout();
        // 异步加载应用列表
        loadAppListAsync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // interstitialAd is always assigned in onCreate, so it is destroyed here without a null
        // check.
        interstitialAd.destroy();
        if (adTimeoutTimer != null) {
            adTimeoutTimer.cancel();
        }
        if (iconCycleTimer != null) {
            iconCycleTimer.cancel();
        }
    }

    /**
     * Starts the eight looping scan-screen animations. hideScanViews later clears the ones on
     * scanIcon4, scanIcon5 and scanIcon61–63, while scanIcon1–3 keep running.
     */
    private void startAllAnimations() {
        startScanPulse();
        startScanPulseReverse();
        startScanSpin();
        startSlideUp();
        startWobble();
        startReverseSpin();
        startShake();
        startSpin();
    }

    /**
     * Scales from 90% to 100% about the view centre over 1.5 s, reversing on each repeat; a repeat
     * count of -1 means repeat forever.
     */
    private void startScanPulse() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1.0f,
                0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(1500);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setFillAfter(true);
        scanIcon1.startAnimation(scaleAnimation);
    }

    /**
     * Runs in the opposite phase and with a 1.7 s period, so the two pulses drift apart over time.
     */
    private void startScanPulseReverse() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 0.9f,
                1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(1700);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setFillAfter(true);
        scanIcon2.startAnimation(scaleAnimation);
    }

    /**
     * One clockwise turn every 800 ms; the linear interpolator keeps the speed constant across
     * repeats.
     */
    private void startScanSpin() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setFillAfter(true);
        scanIcon3.startAnimation(rotateAnimation);
    }

    /**
     * Moves the view down by its own height over 300 ms, then jumps back and restarts, since the
     * repeat mode stays at restart and fillAfter is off.
     */
    private void startSlideUp() {
        TranslateAnimation slideAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f
        );
        slideAnimation.setDuration(300);
        slideAnimation.setFillAfter(false);
        slideAnimation.setRepeatCount(-1);
        scanIcon4.startAnimation(slideAnimation);
    }

    /**
     * Offsets are absolute pixels: x swings from -10 to 10 and y from -2 to 2, reversing every 300
     * ms.
     */
    private void startWobble() {
        TranslateAnimation wobble = new TranslateAnimation(
                -10.0f, 10.0f,
                -2.0f, 2.0f
        );
        wobble.setDuration(300);
        wobble.setRepeatCount(-1);
        wobble.setRepeatMode(Animation.REVERSE);
        scanIcon5.startAnimation(wobble);
    }

    /**
     * Counter-clockwise turn every 600 ms, the mirror of startSpin.
     */
    private void startReverseSpin() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                359, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(600);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setFillAfter(true);
        scanIcon61.startAnimation(rotateAnimation);
    }

    /**
     * Same pattern as startWobble but with larger vertical travel (±20 px) and a 400 ms period.
     */
    private void startShake() {
        TranslateAnimation shake = new TranslateAnimation(
                -8.0f, 8.0f,
                -20.0f, 20.0f
        );
        shake.setDuration(400);
        shake.setRepeatCount(-1);
        shake.setRepeatMode(Animation.REVERSE);
        scanIcon62.startAnimation(shake);
    }

    private void startSpin() {
        RotateAnimation rotate = new RotateAnimation(
                0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(600);
        rotate.setRepeatCount(-1);
        rotate.setFillAfter(true);
        scanIcon63.startAnimation(rotate);
    }

    /**
     * Scan-phase views are found first, then the optimize-phase views that startOptimizeAnimation
     * makes visible.
     */
    private void findViews() {
        scanIcon1 = findViewById(R.id.iv_phone_boost_scan_1);
        scanIcon2 = findViewById(R.id.iv_phone_boost_scan_2);
        scanIcon3 = findViewById(R.id.iv_phone_boost_scan_3);
        scanIcon4 = findViewById(R.id.iv_phone_boost_scan_4);
        scanIcon5 = findViewById(R.id.iv_phone_boost_scan_5);
        scanIcon61 = findViewById(R.id.iv_phone_boost_scan_6_1);
        scanIcon62 = findViewById(R.id.iv_phone_boost_scan_6_2);
        scanIcon63 = findViewById(R.id.iv_phone_boost_scan_6_3);
        backgroundView = findViewById(R.id.v_bg);

        appIcon = findViewById(R.id.iv_app_icon);
        cleanIcon1 = findViewById(R.id.iv_phone_boost_clean_1);
        scanText = findViewById(R.id.tv_scan);
        appScanIcon = findViewById(R.id.iv_app_scan_icon);
        optimizeText = findViewById(R.id.tv_optimize);
        optimizeProgressText = findViewById(R.id.tv_optimize_progress);
        optimizeAppStopText = findViewById(R.id.tv_optimize_app_stop);
    }

    private void bindBackButton() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    /**
     * The load starts at once, and onAdLoaded receives the status whenever it arrives, possibly
     * after the timer has ended.
     */
    private void initInterstitialAd() {
        interstitialAd = new InterstitialAdLoader(this, AdUnits.UNIT_INTERS_BOOST);
        interstitialAd.load(this::onAdLoaded);
    }

    private void reportBoostStart() {
        sendBroadcast(new Intent("open_phone_boost_action"));
        Analytics.logEvent("lp_boost_from", getIntent().getStringExtra("key_from"));
    }

    /**
     * Example with a 5000 ms wait time: if the ad reports at 800 ms and the data at 1200 ms, the
     * first tick at or after 2000 ms starts the optimize view. If the ad never reports, onFinish
     * at 5000 ms starts it when the data is ready, or hands off to onAppListLoaded.
     */
    private void startAdTimeout() {
        final long startTime = System.currentTimeMillis();
        final long timeout = AdUnits.UNIT_INTERS_BOOST.getLoadWaitTime();

        adTimeoutTimer = new CountDownTimer(timeout, QUERY_REQUEST_TIME_DETECTION) {
            @Override
            public void onTick(long l) {
                // Elapsed time is measured from the wall clock because the condition is a minimum
                // display time, not time left in the countdown.
                boolean timeoutReached = System.currentTimeMillis() - startTime >= MIN_OPTIMIZE_DURATION;
                if (adLoaded && dataLoaded && timeoutReached) {
                    hideScanViews();
                    startOptimizeAnimation();
                    // Cancelling stops further ticks and suppresses onFinish, so this path
                    // switches views only once.
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // Marks a timeout even if the ad callback already arrived;
                // showInterstitialThenExit later rechecks the loader itself.
                adStatus = LoadStatus.FAILED_TIME_OUT;
                if (dataLoaded) {
                    hideScanViews();
                    startOptimizeAnimation();
                    cancel();
                } else {
                    // The app list is not ready yet, so the switch is left to onAppListLoaded.
                    adWaitFinished = true;
                }
            }
        };
        adTimeoutTimer.start();
    }

    private void loadAppListAsync() {
        TaskExecutor.runInBackground(this::loadAppList);
    }

    /**
     * Runs on a background thread; the UI work is posted back with runOnUi.
     */
    private void loadAppList() {
        appPaths = AppScanManager.getInstance().getAppPackages();
        dataLoaded = true;
        totalCount = appPaths.size();
        TaskExecutor.runOnUi(this::onAppListLoaded);
    }

    private void onAppListLoaded() {
        // The activity may have been closed while the list was loading.
        if (isFinishedOrDestroyed()) return;
        startIconCycle();
        // This is the only path once the timer expired first; otherwise the timer's tick or
        // onFinish performs the switch.
        if (adWaitFinished) {
            hideScanViews();
            startOptimizeAnimation();
        }
    }

    private void startIconCycle() {
        // Lasts one second per app minus one and ticks every 200 ms. With 6 apps it runs for 5000
        // ms, but index reaches 6 after six ticks (about 1.2 s), and the else branch then cancels
        // it.
        iconCycleTimer = new CountDownTimer((appPaths.size() - 1) * 1000L, 200) {
            int index = 0;

            @Override
            public void onTick(long l) {
                // Stops as soon as hideScanViews hides the scan icon or every package has been
                // shown.
                if (appScanIcon.getVisibility() == View.VISIBLE && index < appPaths.size()) {
                    String path = appPaths.get(index);
                    AppIconEntry entry = IconLoader.getInstance().getEntry(path);
                    appScanIcon.setImageDrawable(entry.getIcon());
                    index++;
                } else {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                cancel();
            }
        };
        iconCycleTimer.start();
    }

    /**
     * Any result counts as loaded here; the stored status decides later whether the ad is shown.
     */
    private void onAdLoaded(LoadStatus status) {
        adLoaded = true;
        adStatus = status;
    }

    /**
     * Starts the optimize spinner and reveals the progress views, then hands the actual
     * optimization to a background thread.
     */
    private void startOptimizeAnimation() {
        // 优化图标旋转
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setFillAfter(true);
        cleanIcon1.startAnimation(rotateAnimation);

        // 显示优化界面控件
        appIcon.setVisibility(View.VISIBLE);
        cleanIcon1.setVisibility(View.VISIBLE);
        optimizeText.setVisibility(View.VISIBLE);
        optimizeProgressText.setVisibility(View.VISIBLE);
        optimizeAppStopText.setVisibility(View.VISIBLE);

        // 开始执行优化
        TaskExecutor.runInBackground(this::runOptimization);
    }

    /**
     * Runs on a background thread; AppScanManager.optimize reports each package and the end
     * through the callback.
     */
    private void runOptimization() {
        AppScanCallback callback = new AppScanCallback() {
            @Override
            public void onPackageScanned(String path, boolean isFinished) {
                // Updates that arrive after the activity closed are dropped before anything is
                // posted.
                if (isFinishedOrDestroyed()) return;
                TaskExecutor.runOnUi(() -> {
                    // The final callback ends the screen instead of updating progress.
                    if (isFinished) {
                        showAdOrFinish();
                        return;
                    }
                    // If the icon lookup throws, that package's update is skipped and the counter
                    // stays unchanged, but later packages still update.
                    try {
                        AppIconEntry entry = IconLoader.getInstance().getEntry(path);
                        appIcon.setImageDrawable(entry.getIcon());
                        optimizedCount++;
                        optimizeProgressText.setText(getString(R.string.i8, optimizedCount, totalCount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public boolean isCancelled() {
                // Reports closing to the scan manager whenever it asks.
                return isFinishedOrDestroyed();
            }
        };
        AppScanManager.getInstance().optimize(this, appPaths, callback);
    }

    private void showAdOrFinish() {
        if (isFinishedOrDestroyed()) return;
        showInterstitialThenExit();
    }

    private void showInterstitialThenExit() {
        // An ad that is loaded now but wasn't recorded as SUCCESS, for example one that arrived
        // after the timeout, is marked PARALLEL_SUCCESS so it is still shown and reported that
        // way.
        if (adStatus != LoadStatus.SUCCESS && interstitialAd.isLoaded()) {
            adStatus = LoadStatus.PARALLEL_SUCCESS;
        }

        // Reported once per run with the final status.
        Analytics.reportAdLoad(AdUnits.UNIT_INTERS_BOOST, adStatus);

        if (adStatus != LoadStatus.SUCCESS && adStatus != LoadStatus.PARALLEL_SUCCESS) {
            openResultPage();
        } else {
            // The result page opens after the ad closes or fails to show; showing and clicking
            // need no action.
            interstitialAd.show(new InterstitialCallback() {
                @Override
                public void onShowFailed() {
                    openResultPage();
                }

                @Override
                public void onShown() {
                }

                @Override
                public void onClicked() {
                }

                @Override
                public void onClose() {
                    openResultPage();
                }
            });
        }
    }

    private void openResultPage() {
        // Prevents a second result page when a late callback arrives after finish.
        if (isFinishedOrDestroyed()) return;
        ResultPageActivity.start(this, "type_phone_boost");
        finish();
    }

    /**
     * Clears the infinite animations before hiding the views so they stop running and no fillAfter
     * transform stays applied.
     */
    private void hideScanViews() {
        scanIcon61.clearAnimation();
        scanIcon61.setVisibility(View.GONE);
        scanIcon62.clearAnimation();
        scanIcon62.setVisibility(View.GONE);
        scanIcon63.clearAnimation();
        scanIcon63.setVisibility(View.GONE);
        scanIcon4.clearAnimation();
        scanIcon4.setVisibility(View.GONE);
        scanIcon5.clearAnimation();
        scanIcon5.setVisibility(View.GONE);
        backgroundView.setVisibility(View.GONE);
        scanText.setVisibility(View.GONE);
        appScanIcon.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Confirm finishes the activity and cancel does nothing; both handlers return Unit because the
     * dialog helper takes Kotlin function types.
     */
    private void showExitDialog() {
        MaterialDialogUtil.Companion.getInstance().showQuitConfirmDialog(this,
                this::onExitConfirm,
                PhoneBoostActivity::onCancelDialog);
    }

    /**
     * Returns Unit.INSTANCE to satisfy the Kotlin function type expected by the dialog helper.
     */
    private Unit onExitConfirm(MaterialDialog dialog) {
        finish();
        return Unit.INSTANCE;
    }

    /**
     * No-op handler, so cancelling just dismisses the dialog and leaves the boost running.
     */
    private static Unit onCancelDialog(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }
}

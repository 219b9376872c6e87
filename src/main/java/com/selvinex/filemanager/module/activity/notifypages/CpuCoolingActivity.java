/*
 * Runs a timed CPU-cooling screen. On creation it animates placeholder icons, starts loading an
 * interstitial ad, reads the app package list on a background thread, and starts a countdown that
 * decides when scanning may begin. Scanning begins once the list is ready and either the ad has
 * answered after at least two seconds or the ad wait time has run out. AppScanManager then reports
 * each package, and each report updates the shown app icon and a six-step progress image. The
 * first report hands off to the ad, whose close or failure opens the result page and finishes this
 * activity. The flags adLoaded, listLoaded and waitTimeEnded are shared by the timer, the ad
 * callback and the list loader to decide who starts scanning.
 */
package com.selvinex.filemanager.module.activity.notifypages;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.materialdialog.MaterialDialogUtil;
import com.github.valmedex.AdUnits;
import com.github.valmedex.LoadStatus;

import frames.AppIconEntry;
import frames.AppScanManager;
import com.selvinex.filemanager.base.BaseActivity;
import frames.AdHelper;
import frames.DrawableUtils;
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

public class CpuCoolingActivity extends BaseActivity {
    /**
     * Pixel value computed once when the class loads; it is the end value of the fourth icon's
     * margin animation.
     */
    public static int iconMargin = AdHelper.dpToPx(16.0f);//16dp

    private ImageView flashIcon;
    private ImageView iconSecond;
    private ImageView iconThird;
    private ImageView iconFourth;
    private View dotView;
    private ImageView appIcon;
    private TextView scanText;
    private ImageView appScanIcon;

    /**
     * Package names from AppScanManager; null until loadScanList finishes on its background
     * thread, then read by the icon cycle and the optimize call.
     */
    private List<String> processList = null;
    private CountDownTimer iconTimer = null;

    /**
     * Decides when scanning starts; onDestroy cancels it along with iconTimer so neither ticks
     * against views after destroy.
     */
    private CountDownTimer adTimeoutTimer = null;
    private InterstitialAdLoader interstitialAd;

    /**
     * adLoaded is set by the ad callback and listLoaded by the background list load. waitTimeEnded
     * is set when the ad wait ran out before the list was ready, so onListReady must start
     * scanning instead.
     */
    private boolean adLoaded = false;
    private boolean listLoaded = false;
    private boolean waitTimeEnded = false;

    /**
     * Stays FAILED_TIME_OUT unless the ad callback answers first; the wait timer's onFinish also
     * resets it to this value.
     */
    private LoadStatus loadStatus = LoadStatus.FAILED_TIME_OUT;

    /**
     * progress counts icons applied on the UI thread; totalCount is the list size, the divisor of
     * the progress fraction and the factor in both animation durations.
     */
    private int progress;
    private int totalCount;


    /**
     * Checked before deferred or background callbacks touch the UI or start another screen,
     * because those can run after the user has left.
     */
    public boolean isActivityGone() {
        return this.isDestroyed() || this.isFinishing();
    }

    @Override
    protected void applyTheme() {
        setTheme(R.style.jd);
    }

    @Override
    public void onBackPressed() {
        // Back, whether the system key or the on-screen arrow, asks for confirmation instead of
        // closing at once.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportCoolerOpened();
        // Lollipop and later colour the status bar through the window; older versions make it
        // translucent and paint a tint view behind it in the same colour.
        int color = getResources().getColor(R.color.b_);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            WindowUtil.setTranslucentStatus(this, true);
            StatusBarTintHelper helper = new StatusBarTintHelper(this);
            helper.setStatusBarTintEnabled(true);
            helper.setStatusBarTintColor(color);
        }
        (this).setContentView(R.layout.activity_cpu_cooling);

        // Views are bound before the animations and timers that use them, and the ad loader exists
        // before the scan can reach showInterstitial.
        bindViews();
        bindBackButton();
        startAnimations();
        initInterstitialAd();
        startLoadTimer();
        scheduleScan();
    }

    private void startLoadTimer() {
        final long start = System.currentTimeMillis();
        long timeLeft = AdUnits.UNIT_INTERS_COOLING.getLoadWaitTime();

        adTimeoutTimer = new CountDownTimer(timeLeft, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with a 5000 ms wait, an ad answering at 800 ms and the list ready at
                // 300 ms, scanning starts on the first tick at or after 2000 ms. If the wait time
                // is under 2000 ms, no tick can pass this check and onFinish starts scanning.
                boolean timeoutReached = System.currentTimeMillis() - start >= 2000L;
                if (adLoaded && listLoaded && timeoutReached) {
                    hideScanIcon();
                    startScanningUi();
                    // Cancelling here keeps onFinish from running, so scanning is started once.
                    this.cancel();
                }
            }

            // Reached only when onTick never cancelled the timer. The ad is then recorded as timed
            // out, even if it answered late, and scanning starts now if the list is already
            // loaded, or else once the list arrives.
            @Override
            public void onFinish() {
                loadStatus = LoadStatus.FAILED_TIME_OUT;
                if (listLoaded) {
                    hideScanIcon();
                    startScanningUi();
                    this.cancel();
                } else {
                    waitTimeEnded = true;
                }
            }
        }.start();
    }

    private void scheduleScan() {
        // The package list is read off the UI thread; loadScanList posts back to the UI when done.
        TaskExecutor.runInBackground(this::loadScanList);
    }

    private void bindViews() {
        flashIcon = (ImageView) this.findViewById(R.id.iv_cpu_cooling_1_flash);
        iconSecond = (ImageView) this.findViewById(R.id.iv_cpu_cooling_2);
        iconThird = (ImageView) this.findViewById(R.id.iv_cpu_cooling_3);
        iconFourth = (ImageView) this.findViewById(R.id.iv_cpu_cooling_4);
        scanText = (TextView) this.findViewById(R.id.tv_scan);
        dotView = this.findViewById(R.id.v_dot);
        appIcon = (ImageView) this.findViewById(R.id.iv_app_icon);
        appScanIcon = (ImageView) this.findViewById(R.id.iv_app_scan_icon);
    }

    private void bindBackButton() {
        View ivBack = this.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void showExitDialog() {
        MaterialDialogUtil.Companion.getInstance()
                .showQuitConfirmDialog(this,
                        this::onExitConfirmed,
                        CpuCoolingActivity::onExitCancelled);
    }

    /**
     * The dialog callbacks are Kotlin functions returning Unit, hence Unit.INSTANCE; cancelling
     * does nothing further, so the screen keeps running.
     */
    private static Unit onExitCancelled(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }

    private Unit onExitConfirmed(MaterialDialog dialog) {
        finish();
        return Unit.INSTANCE;
    }

    private void startAnimations() {
        startRotation();
        startFlashBlink();
        startDotBlink();
    }

    private void startFlashBlink() {
        // Fades from 0 to 1 over 500 ms and back again in reverse, endlessly: one full blink per
        // second.
        AlphaAnimation blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        flashIcon.startAnimation(blinkAnimation);
    }

    private void startRotation() {
        // Spins about its own centre every 800 ms with no easing, endlessly; fillAfter keeps the
        // last frame applied.
        RotateAnimation rotate = new RotateAnimation(
                0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(true);

        iconSecond.startAnimation(rotate);
    }

    private void initInterstitialAd() {
        interstitialAd = new InterstitialAdLoader(this, AdUnits.UNIT_INTERS_COOLING);
        // onAdLoaded is called with whatever status the load ends in; showInterstitial uses that
        // status later.
        interstitialAd.load(this::onAdLoaded);
    }

    private void onAdLoaded(LoadStatus status) {
        // Any answer, even a failed one, counts as loaded for the start-of-scan check.
        adLoaded = true;
        loadStatus = status;
    }

    private void loadScanList() {
        // Runs on a background thread, and listLoaded is set only after processList and totalCount
        // are filled. Example: 12 packages give totalCount 12, so each scanned package later adds
        // one twelfth of progress.
        processList = AppScanManager.getInstance().getAppPackages();
        totalCount = processList.size();
        listLoaded = true;

        // The icon cycle and view changes must run on the main thread, hence the post.
        TaskExecutor.runOnUi(this::onListReady);
    }

    private void onListReady() {
        startIconCycle();
        // True only when the wait timer expired before the list arrived; otherwise the timer
        // starts scanning itself.
        if (waitTimeEnded && !isActivityGone()) {
            hideScanIcon();
            startScanningUi();
        }
    }

    private void startIconCycle() {
        // Lasts one second per package after the first, ticking every 200 ms, one icon per tick.
        // Example: 6 packages give 5000 ms, about 25 ticks, but the index check cancels after the
        // sixth icon.
        iconTimer = new CountDownTimer(
                1000L * (processList.size() - 1),
                200
        ) {
            int index = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the next app icon while the scan icon is visible; stops once the list is used up
                if (appScanIcon.getVisibility() == View.VISIBLE && index < processList.size()) {
                    AppIconEntry entry = IconLoader.getInstance().getEntry(processList.get(index));
                    appScanIcon.setImageDrawable(entry.getIcon());
                    index++;
                } else {
                    // Stops once scanning has hidden the scan icon or every package has been
                    // shown.
                    this.cancel();
                }
            }

            @Override
            public void onFinish() {
                this.cancel();
            }
        };
        iconTimer.start();
    }

    private void startDotBlink() {
        AlphaAnimation fadeAnimation = new AlphaAnimation(0, 1);
        fadeAnimation.setDuration(500);
        fadeAnimation.setInterpolator(new LinearInterpolator());
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        fadeAnimation.setRepeatMode(Animation.REVERSE);

        dotView.startAnimation(fadeAnimation);
    }

    private void hideScanIcon() {
        // Hiding this icon also makes the icon cycle cancel on its next tick.
        appScanIcon.setVisibility(View.GONE);
    }

    private void startScanningUi() {
        appIcon.setVisibility(View.VISIBLE);
        iconFourth.setVisibility(View.VISIBLE);
        scanText.setText(getString(R.string.mp));

        animateBackgroundColor();
        // Both animations last BASE_DURATION plus ITEM_DURATION per package, so a longer list
        // gives a slower transition. The scan itself then runs off the UI thread.
        animateIconMargin(totalCount);
        TaskExecutor.runInBackground(this::startScanProgress);
    }

    private void animateIconMargin(int totalCount) {
        // With a single value the animator treats it as the end value, so the fourth icon's top
        // margin moves towards iconMargin over the scan duration.
        ValueAnimator animator = ValueAnimator.ofInt(iconMargin);
        animator.setDuration(AppScanManager.BASE_DURATION +
                AppScanManager.ITEM_DURATION * totalCount
        );

        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) iconFourth.getLayoutParams();
        // The same LayoutParams object is changed and set again on each frame so the view lays out
        // again with the new margin.
        animator.addUpdateListener(v -> applyIconMargin(params, v));
        animator.start();
    }

    private void applyIconMargin(LinearLayout.LayoutParams params, ValueAnimator animator) {
        params.topMargin = (int) animator.getAnimatedValue();
        iconFourth.setLayoutParams(params);
    }

    private void animateBackgroundColor() {
        // ArgbEvaluator blends the two opaque colours channel by channel; plain integer
        // interpolation would not give valid intermediate colours.
        ValueAnimator animator = ValueAnimator.ofInt(0xFFEB1600, 0xFF00ff08);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(
                AppScanManager.BASE_DURATION + AppScanManager.ITEM_DURATION * totalCount
        );

        // The original drawables are captured once and tinted afresh on every frame, rather than
        // the previous frame's result being tinted.
        Drawable iconDrawable = iconFourth.getDrawable();
        Drawable dotBackground = dotView.getBackground();

        animator.addUpdateListener(v ->
                applyAnimatedColor(animator, iconDrawable, dotBackground, v)
        );

        animator.start();
    }

    private void applyAnimatedColor(ValueAnimator animator, Drawable iconDrawable, Drawable dotBackground, ValueAnimator v) {
        int color = (int) animator.getAnimatedValue();
        Drawable newIcon = DrawableUtils.tint(iconDrawable, color);
        Drawable newDot = DrawableUtils.tint(dotBackground, color);

        iconFourth.setImageDrawable(newIcon);
        dotView.setBackground(newDot);
    }

    private void startScanProgress() {
        // Runs on a background thread; isCancelled lets the manager stop once the activity is
        // finishing or destroyed.
        AppScanManager.getInstance().optimize(this, processList, new AppScanCallback() {
            @Override
            public boolean isCancelled() {
                return isActivityGone();
            }

            @Override
            public void onPackageScanned(String packageName, boolean first) {
                if (isActivityGone()) return;

                // View changes are posted to the main thread with a 500 ms delay.
                TaskExecutor.runOnUiDelayed(() -> addIcon(first, packageName), 500);
            }

            private void addIcon(boolean first, String packageName) {
                // The first scanned package hands off to the ad or the result page, which ends
                // this screen.
                if (first) {
                    tryShowAd();
                }
                // A failed icon lookup is logged and skipped, and that package then adds no
                // progress.
                try {
                    AppIconEntry entry = IconLoader.getInstance().getEntry(packageName);
                    appIcon.setImageDrawable(entry.getIcon());
                    progress++;
                    // The fraction is compared against sixths. Example: 9 of 12 gives 0.75, which
                    // is above 4/6 but not 5/6, so k8 and kd show. If totalCount is 0, the float
                    // division yields infinity and the top step is chosen.
                    float percentage = progress / (totalCount * 1f);
                    if (percentage > 5 / 6f) {
                        iconSecond.setImageResource(R.drawable.k9);
                        iconThird.setImageResource(R.drawable.ke);
                    } else if (percentage > 4 / 6f) {
                        iconSecond.setImageResource(R.drawable.k8);
                        iconThird.setImageResource(R.drawable.kd);
                    } else if (percentage > 3 / 6f) {
                        iconSecond.setImageResource(R.drawable.k7);
                        iconThird.setImageResource(R.drawable.kc);
                    } else if (percentage > 2 / 6f) {
                        iconSecond.setImageResource(R.drawable.k6);
                        iconThird.setImageResource(R.drawable.kb);
                    } else if (percentage > 1 / 6f) {
                        iconSecond.setImageResource(R.drawable.k5);
                        iconThird.setImageResource(R.drawable.ka);
                    } else {
                        if (percentage > 0f) {
                            iconSecond.setImageResource(R.drawable.k4);
                            iconThird.setImageResource(R.drawable.k_);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void tryShowAd() {
        if (!isActivityGone()) {
            showInterstitial();
        }
    }

    private void reportCoolerOpened() {
        sendBroadcast(new Intent("open_cpu_cooling_action"));
        // The caller's key_from extra goes with the event, and it is null if the starting intent
        // did not set it.
        Analytics.logEvent("lp_cooler_from", this.getIntent().getStringExtra("key_from"));
    }

    private void showInterstitial() {
        // An ad that finished loading after the status was recorded as a failure or timeout is
        // still shown, but is reported as PARALLEL_SUCCESS instead of SUCCESS.
        if (loadStatus != LoadStatus.SUCCESS && interstitialAd.isLoaded()) {
            loadStatus = LoadStatus.PARALLEL_SUCCESS;
        }

        Analytics.reportAdLoad(AdUnits.UNIT_INTERS_COOLING, loadStatus);
        if (loadStatus == LoadStatus.SUCCESS || loadStatus == LoadStatus.PARALLEL_SUCCESS) {
            // Both the close and a failed show lead on to the result page, so the user moves on
            // either way.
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
        } else {
            openResultPage();
        }
    }

    private void openResultPage() {
        // After finish, isFinishing is true, so a second call, such as from another ad callback,
        // does not start the result page again.
        if (!isActivityGone()) {
            ResultPageActivity.start(this, "type_cpu_cooling");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The anonymous timers reference this activity and post ticks to the main thread, so they
        // are cancelled to stop work on views after destroy.
        if (iconTimer != null) iconTimer.cancel();
        if (adTimeoutTimer != null) adTimeoutTimer.cancel();
    }

    public static void start(Context activity, String from) {
        Intent intent = new Intent(activity, CpuCoolingActivity.class);
        intent.putExtra("key_from", from);
        activity.startActivity(intent);
    }

    public static Intent createIntent(Context context, String from) {
        Intent intent = new Intent(context, CpuCoolingActivity.class);
        intent.putExtra("key_from", from);
        // NEW_TASK lets the intent be started from a context that is not an activity; start uses
        // the caller's context without this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

}

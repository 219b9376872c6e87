/*
 * Runs the trash scan-and-clean screen. It starts a TrashScanner or reuses one, takes its
 * ScanListener callbacks to fill an expandable list of trash groups, deletes the checked items on
 * a background thread and then shows a result panel, sometimes after an interstitial ad. The
 * integer cleanState steers the bottom button, the circle view and refreshOnResume: 11 while a
 * scan runs, 12 once results are listed, and 13 and 14 after that. The scanner is shared with
 * TrashCleanActivity and its currentFragment, so every place that replaces it writes it back to
 * both. Subclasses fill typeToGroupIndex in onAttach, build the groups in fillGroups and set up
 * the title in bindTitleBar. groupItems, groupFlags and the adapter's groups list are indexed by
 * the same group positions.
 */
package com.github.lorvono.space;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.github.valmedex.AdUnits;
import com.github.valmedex.LoadStatus;
import com.github.lorvono.common.ui.CleanerCommonProgressBarBlueLight;
import com.github.lorvono.common.ui.view.AnimatedExpandableListView;
import com.github.lorvono.common.ui.view.FunctionRecommendPullToZoomLayout;
import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import com.selvinex.filemanager.App;
import frames.AdRetryTask;
import frames.AdShowCallback;
import frames.Analytics;
import frames.AnimationEndCallback;
import frames.BaseFragment;
import frames.CallbackAdapter;
import frames.CheckableTrashNode;
import frames.CleanTask;
import frames.CleanedClickListener;
import frames.ClockSync;
import frames.CommonDialog;
import frames.TrashTipsDialog;
import frames.ErrorLogger;
import frames.DeferredTask;
import frames.DelayedExecutor;
import frames.DialogDismissListener;
import frames.DispatchHandler;
import frames.ExpandableBaseAdapter;
import frames.ExpandableItemListener;
import frames.FadeAnimationListener;
import frames.FileListAdapter;
import frames.FtpServerManager;
import frames.GroupInfoFactory;
import frames.GroupScanState;
import frames.IndicatorItem;
import frames.InsetsUtils;
import frames.InterstitialAdLoader;
import frames.LogoClickListener;
import frames.MediaResultStore;
import frames.PageCallback;
import frames.PendingTypeResult;
import frames.SizeFormatter;
import frames.ScanListener;
import frames.TrashPreviewDialog;
import frames.ScanPathRecorder;
import frames.ScanResultCache;
import frames.ScanResultTask;
import frames.SerializationUtil;
import frames.SettingsClickListener;
import frames.SheetAnimatorListener;
import frames.SheetHeightListener;
import frames.SheetHolder;
import frames.StopScanClickListener;
import frames.StringUtils;
import frames.SyncScheduler;
import frames.TrashCleanCallback;
import frames.ThemeUtils;
import frames.ThreadUtils;
import frames.TitleBarHolder;
import frames.TrashItemComparator;
import frames.TrashItemLeaf;
import frames.TrashNode;
import frames.TrashScanManager;
import frames.TrashScanner;
import frames.TypedHolder;
import frames.ZoomLayoutTask;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseTrashCleanFragment extends BaseFragment implements View.OnClickListener, GroupInfoFactory, PageCallback, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, ScanListener, DialogInterface.OnDismissListener, AdapterView.OnItemLongClickListener, ExpandableListView.OnGroupExpandListener, ExpandableItemListener {
    /**
     * Fixed set of types that rebuildGroups walks to build each group's pending-type bitmask. A
     * type left out here is never awaited by onTypeScanFinished, so it never finalizes a group's
     * size.
     */
    public static final TrashType[] SUPPORTED_TRASH_TYPES;
    public TrashPreviewDialog optionsHolder;
    /**
     * Maps a TrashType to the index of the group that shows it. It is filled by the subclass in
     * onAttach, and several types may share one index.
     */
    public HashMap typeToGroupIndex;
    public TrashScanner trashScanner;
    public ExpandableBaseAdapter groupAdapter;
    public DispatchHandler refreshTask;

    public CommonDialog loadingDialog;

    public CommonDialog tipsDialog;

    public CommonDialog alertDialog;

    public Animation fadeAnimation;

    public TrashCleanActivity cleanActivity;
    public TitleBarHolder titleBar;

    public boolean dialogShowing;
    public boolean needsRefresh;
    public boolean scanningWhenHidden;
    public boolean skipNextResume;
    public boolean detached;

    public int topOffset;
    public TextView sizeText;

    public TextView unitText;
    public LinearLayoutCompat cleaningContentView;
    public ListView cleanListView;
    /**
     * Backing list of the FileListAdapter on cleanListView. onClick in state 12 fills it with the
     * checked nodes of every group.
     */
    public ArrayList itemsToClean;
    public TrashTipsDialog adLoader;

    public CleanerCommonProgressBarBlueLight progressBar;
    public TextView pathInfoView;
    public LinearLayout topContentView;
    public TextView bottomButton;
    public SheetHolder trashAnimator;
    public TrashCleanView trashCircleView;
    public TrashCleanLayout cleanLayout;
    public RelativeLayout.LayoutParams cleanListLayoutParams;
    public RelativeLayout.LayoutParams listLayoutParams;
    public AnimatedExpandableListView expandableList;
    public FunctionRecommendPullToZoomLayout pullZoomLayout;
    public long totalSize;
    /**
     * The ad flow leans on three of these fields. lastClickTime marks when the interstitial load
     * began and starts the wait window in showAdThenClean. pausedTime and scanningWhenHidden are
     * set when the page is hidden or stopped and read back by refreshOnResume.
     */
    public long adShownTime;
    public long pausedTime;
    public long lastClickTime;
    public long previousCleanedSize;
    /**
     * Screen phase read by onClick, refreshOnResume and the circle view. 11 is set by the
     * constructor and restartScan, 12 by updateScanResult and showNothingToClean, and 14 by
     * showCleanResult.
     */
    public int cleanState;
    public int progress;
    public int pendingProgress;
    public int maxProgress;
    public int pendingOffset;
    public boolean scanFinished;
    public boolean scanResultLoaded;
    /**
     * Set outside this file before a detail page opens. onActivityResult with request code 0 uses
     * them to subtract the deleted files and then clears both.
     */
    public TrashItem pendingItem;
    public TrashNode pendingGroup;
    /**
     * Keyed by group index. Each value holds a bitmask of types not yet finished plus the size
     * found so far for that group.
     */
    public final SparseArray groupFlags;
    /**
     * Holds one entry per group in adapter order. Any removal from the adapter's groups must
     * remove the same index here.
     */
    public final ArrayList groupItems;
    public LoadStatus loadStatus;
    public boolean adLoaded;
    /**
     * Progress-bar animation callback, created once so onCreateView can attach the same instance.
     */
    public final CallbackAdapter progressCallback;

    static {
        TrashType[] trashTypeArr = new TrashType[12];
        trashTypeArr[0] = TrashType.EMPTY_FOLDER;
        trashTypeArr[1] = TrashType.LOG_FILE;
        trashTypeArr[2] = TrashType.TEMP_FILE;
        trashTypeArr[3] = TrashType.APK_FILE;
        trashTypeArr[4] = TrashType.LARGE_FILE;
        trashTypeArr[5] = TrashType.THUMBNAIL;
        trashTypeArr[6] = TrashType.VIDEO_FILE;
        trashTypeArr[7] = TrashType.UNINSTALLED_APP;
        trashTypeArr[8] = TrashType.APP_TRASH_FILE;
        trashTypeArr[9] = TrashType.IMAGE_FILE;
        trashTypeArr[10] = TrashType.DOWNLOAD_FILE;
        trashTypeArr[11] = TrashType.SPECIAL_CLEAN;
        SUPPORTED_TRASH_TYPES = trashTypeArr;
    }

    /**
     * Starts in scan state 11 with loadStatus FAILED_TIME_OUT. Unless something later sets
     * SUCCESS, showAdThenClean therefore shows the result screen without an ad, or with one only
     * if the activity's loader is already ready. maxProgress copies progress, which is still 0 at
     * this point.
     */
    public BaseTrashCleanFragment() {
        this.cleanState = 11;
        this.scanFinished = false;
        this.groupFlags = new SparseArray<>();
        this.pullZoomLayout = null;
        this.groupItems = new ArrayList<>();
        this.loadStatus = LoadStatus.FAILED_TIME_OUT;
        this.adLoaded = false;
        this.lastClickTime = 0L;
        this.previousCleanedSize = 0L;
        this.pendingProgress = 0;
        this.pendingOffset = 0;
        this.maxProgress = this.progress;
        this.progressCallback = new CallbackAdapter(this, 15);
    }

    /**
     * Walks from the node up through every parent and takes the same amount off each. A level
     * never goes below zero, and the clamp is applied to each level on its own. Example: with a
     * node at 100 and its parent at 500, subtracting 150 leaves the node at 0 and the parent at
     * 350.
     */
    public static void subtractSize(TrashNode node, long amount) {
        node.totalSize -= amount;
        if (node.totalSize < 0L) {
            node.totalSize = 0L;
        }
        if (node.parent != null) {
            subtractSize(node.parent, amount);
        }
    }

    /**
     * Divides by 1024 up to four times, each time only while the value is above 900, then picks
     * the decimals from the result. Example: 1,500,000 becomes 1464.8 and then 1.43, which is
     * under 10 and prints "1.43". 950 becomes 0.93 and prints "0.93". Exactly 0 prints "0". A
     * value from 10 to under 100 keeps one decimal, and a value from 100 up has none.
     */
    public static String formatSizeNumber(float size) {
        float value = size;
        if (value > 900.0f) {
            value /= 1024.0f;
        }
        if (value > 900.0f) {
            value /= 1024.0f;
        }
        if (value > 900.0f) {
            value /= 1024.0f;
        }
        if (value > 900.0f) {
            value /= 1024.0f;
        }
        if (value < 10.0f) {
            if (Float.compare(value, 0.0f) == 0) {
                return "0";
            }
            return String.format("%.2f", value);
        } else if (value < 100.0f) {
            return String.format("%.1f", value);
        } else {
            return String.format("%.0f", value);
        }
    }

    /**
     * Applies the same 900/1024 steps as formatSizeNumber but returns only the unit, so calling
     * both with one size gives a matching pair. Example: 1,500,000 gives "MB". Sizes past 900 TB
     * stay in TB.
     */
    public static String formatSizeUnit(float size) {
        float value = size;
        String unit = "B";
        if (value > 900.0f) {
            value /= 1024.0f;
            unit = "KB";
        }
        if (value > 900.0f) {
            value /= 1024.0f;
            unit = "MB";
        }
        if (value > 900.0f) {
            value /= 1024.0f;
            unit = "GB";
        }
        if (value > 900.0f) {
            value /= 1024.0f;
            unit = "TB";
        }
        if (value < 10.0f) {
            if (Float.compare(value, 0.0f) == 0) {
                return unit;
            }
            String.format("%.2f", value);
            return unit;
        } else if (value < 100.0f) {
            String.format("%.1f", value);
            return unit;
        } else {
            String.format("%.0f", value);
            return unit;
        }
    }

    /**
     * Waits for the after-clean interstitial, then either shows it or goes straight to the result.
     * The callback carries both sizes, so the result screen gets the same numbers either way.
     */
    public static void showAdThenClean(BaseTrashCleanFragment fragment, long totalSize, long cleanedSize) {
        AdUnits unit = AdUnits.UNIT_INTERS_CLEANER_AFTER;
        long timeout = unit.getLoadWaitTime();
        // True once the unit's load wait time has passed since lastClickTime, which onClick stamps
        // when the ad load starts.
        boolean adReady = System.currentTimeMillis() - fragment.lastClickTime >= timeout;
        if (!adReady && !fragment.adLoaded) {
            // The ad is not loaded and the window has not passed, so this method is posted again
            // every 100 ms until one of the two changes.
            DelayedExecutor.postDelayed(100L, new AdRetryTask(fragment, totalSize, cleanedSize));
            return;
        }
        if (adReady && !fragment.adLoaded) {
            fragment.loadStatus = LoadStatus.FAILED_TIME_OUT;
        }
        // Even when this screen's own load did not succeed, an interstitial the activity's loader
        // already holds is used and recorded as PARALLEL_SUCCESS.
        if (fragment.loadStatus != LoadStatus.SUCCESS && fragment.cleanActivity.adLoader.isLoaded()) {
            fragment.loadStatus = LoadStatus.PARALLEL_SUCCESS;
        }
        if (fragment.loadStatus == LoadStatus.SUCCESS || fragment.loadStatus == LoadStatus.PARALLEL_SUCCESS) {
            InterstitialAdLoader adLoader = fragment.cleanActivity.adLoader;
            AdShowCallback callback = new AdShowCallback(0);
            callback.fragment = fragment;
            callback.totalSize = totalSize;
            callback.cleanedSize = cleanedSize;
            adLoader.show(callback);
        } else {
            fragment.showCleanResult(totalSize, cleanedSize);
        }
        // Reported once per decision. The retry path above returns before reaching this line.
        Analytics.reportAdLoad(unit, fragment.loadStatus);
    }

    /**
     * Switches to the result panel. It returns at once if the fragment has no context or the
     * activity is finishing, because every view call below needs a live UI.
     */
    public final void showCleanResult(long size, long previousSize) {
        if (getContext() == null || getActivity().isFinishing()) return;
        cleaningContentView.setVisibility(View.GONE);
        findView(com.esuper.file.explorer.R.id.fl_clean).setVisibility(View.GONE);

        // When the scanner does not report hasResults(true), the tracker's image and video lists
        // are handed to MediaResultStore.pendingResults so later screens can pick them up.
        if (trashScanner != null && !trashScanner.hasResults(true)) {
            EnumMap pendingResults = MediaResultStore.pendingResults;
            pendingResults.put(TrashType.IMAGE_FILE, (List) trashScanner.tracker.mediaByType.get(TrashType.IMAGE_FILE));
            pendingResults.put(TrashType.VIDEO_FILE, (List) trashScanner.tracker.mediaByType.get(TrashType.VIDEO_FILE));
        }

        // From state 14 on, the bottom button and the circle view only finish the activity, and
        // refreshOnResume returns early.
        cleanState = 14;
        expandableList.setVisibility(View.INVISIBLE);
        cleanListView.setVisibility(View.INVISIBLE);

        if (loadingDialog != null) loadingDialog.dismiss();
        if (alertDialog != null) alertDialog.dismiss();

        cleanLayout.setIsCleaning(false);
        bottomButton.setVisibility(View.GONE);
        pullZoomLayout.setVisibility(View.VISIBLE);

        // The same 900/1024 scaling as formatSizeNumber and formatSizeUnit, done inline to get the
        // number and the unit together.
        float value = size;
        String unit = "B";
        if (value > 900.0f) {
            value /= 1024.0f;
            unit = "KB";
        }
        if (value > 900.0f) {
            value /= 1024.0f;
            unit = "MB";
        }
        if (value > 900.0f) {
            value /= 1024.0f;
            unit = "GB";
        }
        if (value > 900.0f) {
            value /= 1024.0f;
            unit = "TB";
        }
        String sizeStr;
        if (value < 10.0f) {
            if (Float.compare(value, 0.0f) == 0) {
                sizeStr = "0";
            } else {
                sizeStr = String.format("%.2f", value);
            }
        } else if (value < 100.0f) {
            sizeStr = String.format("%.1f", value);
        } else {
            sizeStr = String.format("%.0f", value);
        }

        String[] parts = new String[]{sizeStr, unit};
        FunctionRecommendPullToZoomLayout zoomLayout = pullZoomLayout;
        String prefix = getString(com.esuper.file.explorer.R.string.ahf);
        String valueStr = parts[0];
        String unitStr = parts[1];
        // The header is styled only while resultHeader exists. onDestroyView sets it to null, so a
        // call after the view is gone skips this block.
        if (zoomLayout.resultHeader != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString valueSpan = new SpannableString(valueStr);
            // The number is drawn at 15 dp in the result colour, with the prefix before it and the
            // unit after it as plain text.
            valueSpan.setSpan(new AbsoluteSizeSpan(15, true), 0, valueStr.length(), 33);
            valueSpan.setSpan(new ForegroundColorSpan(zoomLayout.getResources().getColor(com.esuper.file.explorer.R.color.np)), 0, valueStr.length(), 17);
            builder.append(prefix + " ").append(valueSpan).append(" " + unitStr);
            ((TextView) zoomLayout.resultHeader.rootView.findViewById(com.esuper.file.explorer.R.id.tv_cleaner_size)).setText(builder);

            // The top area gets a linear gradient between the two scan background colours, the
            // same colours onCreateView gives the scan views.
            int[] gradientColors = new int[2];
            String startColor = TrashCleanLayout.getScanBgColor();
            String endColor = TrashCleanLayout.getScanSecondBgColor();
            gradientColors[0] = Color.parseColor(startColor);
            gradientColors[1] = Color.parseColor(endColor);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColors(gradientColors);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            zoomLayout.findViewById(com.esuper.file.explorer.R.id.ll_top).setBackground(drawable);
        }

        FunctionRecommendPullToZoomLayout zoomLayout2 = pullZoomLayout;
        // Posted with no delay instead of run directly, so it executes after the visibility
        // changes above have been handled.
        ZoomLayoutTask showTask = new ZoomLayoutTask(zoomLayout2, 1);
        Handler handler = ThreadUtils.mainHandler;
        if (handler != null) handler.postDelayed(showTask, 0L);

        // Follows up 200 ms later through ScanResultTask mode 0. updateScanResult uses mode 1 of
        // the same task.
        DelayedExecutor.postDelayed(200L, new ScanResultTask(this, 0));
    }

    /**
     * Reuses the single loadingDialog for every confirmation, so a second call replaces the first
     * one's texts and listener. A null listener becomes a DialogDismissListener. Before onAttach
     * has run, loadingDialog is null and this returns null, so callers check for null.
     */
    public final CommonDialog createConfirmDialog(int titleRes, int messageRes, View.OnClickListener positiveListener) {
        Object dialog = loadingDialog;
        if (dialog != null) {
            if (positiveListener == null) {
                positiveListener = new DialogDismissListener(this);
            }
            loadingDialog.setPositiveButton(com.esuper.file.explorer.R.string.bg, positiveListener);
            loadingDialog.setNegativeButton(com.esuper.file.explorer.R.string.ia, null);
            loadingDialog.setTitle(titleRes);
            loadingDialog.setMessage(messageRes);
            return loadingDialog;
        }
        return null;
    }

    /**
     * Throws away the current scan and starts a fresh one. If results were already shown (state
     * 12), the circle view is first animated back to its scan position.
     */
    public final void restartScan() {
        if (cleanState == 12) {
            SheetHolder animator = trashAnimator;
            SheetAnimatorListener endListener = new SheetAnimatorListener(animator, 0);
            BaseTrashCleanFragment fragment = (BaseTrashCleanFragment) animator.fragment;
            fragment.cleanLayout.collapse(null, true);
            int oldHeight = fragment.trashCircleView.getHeight();
            // Offset measured from the circle view's current height, used by the sheet animation
            // listeners while the view collapses.
            fragment.topOffset = -oldHeight + (int) fragment.getResources().getDimension(com.esuper.file.explorer.R.dimen.d1);
            AnimatorSet anim = SyncScheduler.animateView(fragment.trashCircleView, 0L, new SheetHeightListener(animator, oldHeight, 0));
            anim.addListener(endListener);
            anim.start();
        }

        // The old scanner is told to stop, and its listener list is cleared so late callbacks from
        // it cannot reach this fragment.
        TrashScanner oldScanner = trashScanner;
        if (oldScanner != null) {
            oldScanner.forceStop = true;
            CopyOnWriteArrayList listeners = oldScanner.listeners;
            if (listeners != null) {
                listeners.clear();
            }
        }

        // getInstance is called for its side effect only. The new scanner takes the manager's
        // static type list and order.
        TrashScanManager manager = TrashScanManager.getInstance(cleanActivity);
        TrashCleanActivity activity = cleanActivity;
        TrashScanner newScanner = new TrashScanner(TrashScanManager.scanTypes, TrashScanManager.scanOrder);
        newScanner.start(activity, false, false);
        trashScanner = newScanner;

        // The activity and its current fragment keep their own scanner references, which are
        // replaced so all three point at the new scan.
        TrashCleanActivity ac = cleanActivity;
        ac.trashScanner = newScanner;
        BaseTrashCleanFragment frag = ac.currentFragment;
        if (frag != null && frag.trashScanner != newScanner) {
            frag.trashScanner = newScanner;
        }

        // scanResultLoaded must be false again or updateScanResult would skip the next result.
        scanResultLoaded = false;
        cleanState = 11;
        cleanLayout.setIsScanFinished(false);
        cleanLayout.setIsCleaning(false);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        pathInfoView.setVisibility(View.VISIBLE);
        cleanLayout.getSelectedSize().setVisibility(View.GONE);
        bottomButton.setText(com.esuper.file.explorer.R.string.bg);

        // Must run after trashScanner is assigned, because createGroupAdapter reads
        // trashScanner.tracker.
        rebuildGroups();

        // Resets four display flags in the shared preferences so large-file and video hints can
        // show again after a rescan.
        SharedPreferences.Editor editor = ClockSync.getPreferences(App.appContext).edit();
        editor.putBoolean("trash_large_file_not_show", false);
        editor.apply();

        editor = ClockSync.getPreferences(App.appContext).edit();
        editor.putBoolean("trash_video_file_not_show", false);
        editor.apply();

        editor = ClockSync.getPreferences(App.appContext).edit();
        editor.putBoolean("trash_large_file_detail_show", false);
        editor.apply();

        editor = ClockSync.getPreferences(App.appContext).edit();
        editor.putBoolean("trash_video_file_detail_show", false);
        editor.apply();
    }

    public abstract void bindGroupList(ExpandableListView listView, ArrayList items);

    public abstract void bindTitleBar(TitleBarHolder titleBar);

    public abstract void fillGroups(ArrayList displayList, ArrayList items);

    /**
     * Reads trashScanner.tracker, so it fails if no scanner is set. rebuildGroups and
     * updateScanResult only call it once one exists.
     */
    public ExpandableBaseAdapter createGroupAdapter(ArrayList items) {
        return new ExpandableBaseAdapter(cleanActivity, items, this, null, this, trashScanner.tracker, this);
    }

    public abstract void fillTypeIndex(HashMap typeIndex);

    /**
     * Called when a scan finishes or stops. It does nothing without a view, when silent, after
     * detach, or before an adapter exists. The tips size is refreshed every time, but the rest
     * runs only once per scan, guarded by scanResultLoaded.
     */
    public final void updateScanResult(boolean silent) {
        if (trashCircleView == null || silent || detached || !isAdded() || groupAdapter == null || groupAdapter.groups == null) return;

        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        cleanLayout.setTipsSize(trashScanner.tracker.getTotalSize(false, false));

        if (scanResultLoaded) return;
        scanResultLoaded = true;

        // Finalizes the tracker before checked and total sizes are read, so the numbers below
        // reflect the finished scan.
        FtpServerManager tracker = trashScanner.tracker;
        tracker.finishScan(false);

        long checkedSize = trashScanner.tracker.getCheckedSize();
        long scannedSize = trashScanner.tracker.getTotalSize(false, false);
        pullZoomLayout.setTotalScannedSize(scannedSize);

        ArrayList nodes = groupAdapter.groups;
        ArrayList emptyIndices = new ArrayList();
        // Each group collects its items from trashByType. Groups whose total stays at zero are
        // noted by position for removal.
        for (int i = 0; i < nodes.size(); i++) {
            TrashNode node = (TrashNode) nodes.get(i);
            node.collectInto((HashMap) tracker.trashByType);
            if (node.totalSize <= 0L) {
                emptyIndices.add(i);
            }
        }

        progressBar.setVisibility(View.GONE);
        pathInfoView.setVisibility(View.GONE);
        cleanLayout.getSelectedSize().setVisibility(View.VISIBLE);

        if (trashCircleView.getTrashType() == TrashCleanView.TrashCleanType.SCAN) {
            trashCircleView.setProgress(100);
            trashCircleView.showScannedSize(scannedSize, true);
        }

        // Empty groups are removed from a copy of the list and from groupItems at the same
        // position, starting with the highest index. Going in that order keeps the positions still
        // waiting to be removed valid. Example: empty positions 1 and 3 are removed as 3 then 1.
        // The int index makes remove work by position. A new adapter is then built from the copy.
        if (!emptyIndices.isEmpty()) {
            ArrayList filtered = new ArrayList(nodes);
            for (int i = emptyIndices.size() - 1; i >= 0; i--) {
                int idx = (Integer) emptyIndices.get(i);
                filtered.remove(idx);
                groupItems.remove(idx);
            }
            groupAdapter = createGroupAdapter(filtered);
            expandableList.setAdapter(groupAdapter);
        } else {
            groupAdapter.notifyDataSetChanged();
        }

        updateBottomButton(checkedSize);

        if (loadingDialog != null) loadingDialog.dismiss();
        if (alertDialog != null) alertDialog.dismiss();

        // A negative total counts as zero. Zero sends the screen to the nothing-to-clean state
        // instead of the result list.
        if (scannedSize < 0L) scannedSize = 0L;
        if (scannedSize == 0L) {
            showNothingToClean();
            return;
        }

        // scanFinished stays false here, unlike showNothingToClean, so refreshOnResume in state 12
        // does not return early because of it.
        scanFinished = false;
        cleanLayout.setTipsSize(scannedSize);
        cleanLayout.setIsShrink(true);
        bottomButton.setClickable(true);
        cleanLayout.setIsScanFinished(true);
        cleanState = 12;
        cleanLayout.showResult(true);

        ScanResultTask resultTask = new ScanResultTask(this, 1);
        Handler handler = ThreadUtils.mainHandler;
        if (handler != null) handler.postDelayed(resultTask, 100L);
    }

    public final boolean isActivityAlive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Uses hasResults(false) on the current scanner as the running signal. With no scanner this is
     * false.
     */
    public final boolean isScanning() {
        return trashScanner != null && trashScanner.hasResults(false);
    }

    /**
     * Decides what to do when the page becomes visible again: rescan, reuse a cached or finished
     * scan, or catch up with a running one. It returns early in states 13 and 14, in state 12 once
     * scanFinished is set, once after skipNextResume, and while a dialog is showing.
     */
    public final void refreshOnResume() {
        if (cleanState == 14 || cleanState == 13) return;
        if (cleanState == 12 && scanFinished) return;
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        if (dialogShowing) return;

        cleanActivity.getClass();
        Context ctx = cleanActivity.getApplicationContext();
        // Scan language key: "zh-<country>", "pt-BR" or the bare language code
        Locale appLocale = ctx.getResources().getConfiguration().locale;
        String locale = appLocale.getLanguage();
        if ("zh".equals(locale)) {
            locale = StringUtils.builderOf(locale, "-").append(appLocale.getCountry()).toString();
        } else if ("pt".equals(locale)) {
            String country = appLocale.getCountry();
            if ("BR".equals(country)) {
                locale = StringUtils.concat(locale, "-", country);
            }
        }
        SharedPreferences prefs = ClockSync.getPreferences(cleanActivity.getApplicationContext());
        String savedLocale = prefs.getString("prefs_key_current_trash_scan_lang", null);
        String newLocale = null;

        // On the first run the key is only stored. A later run with a different language restarts
        // the scan and then stores the new key.
        if (savedLocale == null) {
            ClockSync.getPreferences(cleanActivity.getApplicationContext()).edit()
                    .putString("prefs_key_current_trash_scan_lang", locale).apply();
        } else if (!savedLocale.equals(locale)) {
            newLocale = locale;
        }

        if (newLocale != null) {
            restartScan();
            ClockSync.getPreferences(cleanActivity.getApplicationContext()).edit()
                    .putString("prefs_key_current_trash_scan_lang", newLocale).apply();
            return;
        }

        // Without a scanner, a recent cached tracker is wrapped in a new scanner and shared with
        // the activity and its current fragment.
        if (trashScanner == null) {
            ScanResultCache cache = ScanResultCache.getInstance();
            FtpServerManager carrier = null;
            // Reuse a cached scan result that is at most one hour old
            if (cache.cachedTracker != null && System.currentTimeMillis() - cache.cacheTime <= 3600000L) {
                carrier = (FtpServerManager) cache.cachedTracker;
            }
            if (carrier != null) {
                trashScanner = new TrashScanner(carrier);
                cleanActivity.getClass();
                TrashCleanActivity ac2 = cleanActivity;
                ac2.trashScanner = trashScanner;
                BaseTrashCleanFragment f2 = ac2.currentFragment;
                if (f2 != null && f2.trashScanner != trashScanner) {
                    f2.trashScanner = trashScanner;
                }
            }
        }

        // A completed scan whose page was hidden more than an hour ago, or whose pause time lies
        // in the future, is run again.
        if (trashScanner != null && trashScanner.tracker.scanCompleted) {
            if (pausedTime > 0L) {
                long elapsed = System.currentTimeMillis() - pausedTime;
                if (elapsed > 3600000L || elapsed < 0L) {
                    restartScan();
                } else {
                    // If the scan was not running when the page was hidden, the result is applied
                    // only in state 11 and only once localBytes equals taskCount. Otherwise this
                    // returns and waits.
                    boolean hasResult = scanningWhenHidden;
                    if (!hasResult) {
                        if (cleanState != 11) return;
                        int progress1 = trashScanner.localBytes;
                        int progress2 = trashScanner.taskCount;
                        if (progress1 != progress2) {
                            trashScanner.getClass();
                            return;
                        }
                    }
                    onScanFinished(false);
                }
            } else {
                restartScan();
            }
        } else if (trashScanner != null && trashScanner.hasResults(false)) {
            rebuildGroups();
            onScanProgress(progress = trashScanner.localProgress, trashScanner.tracker.getTotalSize(false, false), (String) null, false);
            for (PendingTypeResult paused : (ArrayList<PendingTypeResult>) cleanActivity.pausedResults) {
                onTypeScanFinished(false, paused.type, paused.size);
            }
        } else if (pausedTime <= 0L) {
            restartScan();
        }
    }

    /**
     * Updates the selected and total sizes after items were deleted from a detail page. When the
     * total falls to zero, the result panel is hidden and the circle view is animated over 900 ms.
     * The target offset comes from whichever list is visible at that moment.
     */
    public final void updateSizeDisplay(boolean includeHidden) {
        TrashScanner scanner = trashScanner;
        if (scanner != null) {
            long checkedSize = scanner.tracker.getCheckedSize();
            long scannedSize = trashScanner.tracker.getTotalSize(false, includeHidden);
            if (checkedSize < 0L) {
                checkedSize = 0L;
            }
            if (scannedSize < 0L) {
                scannedSize = 0L;
            }
            if (scannedSize == 0L) {
                cleanLayout.showResult(false);
                SheetHolder animator = trashAnimator;
                BaseTrashCleanFragment fragment = (BaseTrashCleanFragment) animator.fragment;
                View circleView = fragment.trashCircleView;
                if (circleView != null) {
                    int height = circleView.getHeight();
                    if (fragment.expandableList.getVisibility() == View.VISIBLE) {
                        fragment.topOffset = fragment.listLayoutParams.topMargin;
                    } else {
                        fragment.topOffset = fragment.cleanListLayoutParams.topMargin;
                    }
                    AnimatorSet anim = SyncScheduler.animateView(fragment.trashCircleView, 900L, new SheetHeightListener(animator, height, 1));
                    anim.addListener(new SheetAnimatorListener(animator, 1));
                    anim.start();
                }
            }
            if (trashCircleView != null) {
                updateBottomButton(checkedSize);
                cleanLayout.setTipsSize(scannedSize);
                trashCircleView.setTrashSize(scannedSize);
            }
        }
    }

    /**
     * Out-of-range indexes are ignored, so a -1 from indexOf removes nothing.
     */
    public final void removeGroupAt(int index) {
        if (index >= 0 && index < groupItems.size()) {
            groupItems.remove(index);
        }
    }

    /**
     * Clears groupItems and lets the subclass fill both lists, then builds a new adapter and
     * resets groupFlags.
     */
    public final void rebuildGroups() {
        ArrayList displayList = new ArrayList();
        ArrayList items = groupItems;
        items.clear();
        fillGroups(displayList, items);
        groupAdapter = createGroupAdapter(displayList);
        expandableList.setAdapter(groupAdapter);
        SparseArray flags = groupFlags;
        flags.clear();
        // Mark every trash type of a group as still pending
        for (TrashType type : SUPPORTED_TRASH_TYPES) {
            Integer groupIdx = (Integer) typeToGroupIndex.get(type);
            if (groupIdx != null) {
                GroupScanState state = (GroupScanState) flags.get(groupIdx);
                if (state == null) {
                    state = new GroupScanState();
                }
                // Each type sets the bit at its ordinal, so a group fed by two types waits for two
                // bits. Types with no group index are skipped.
                state.pendingTypes = 1 << type.ordinal() | state.pendingTypes;
                flags.put(groupIdx, state);
            }
        }
    }

    /**
     * Sets the button label, its enabled state and its background, plus the selected-size text. A
     * size of zero or less disables the button and shows "0B".
     */
    public final void updateBottomButton(long size) {
        int disabledBackground = com.esuper.file.explorer.R.drawable.fo;
        if (size <= 0L) {
            bottomButton.setText(getString(com.esuper.file.explorer.R.string.amt));
            bottomButton.setEnabled(false);
            bottomButton.setBackground(getResources().getDrawable(com.esuper.file.explorer.R.drawable.fo));
            cleanLayout.getSelectedSize().setText(getString(com.esuper.file.explorer.R.string.hc, "0B"));
            return;
        }
        // allChecked stays true only if every group is fully checked. anyChecked becomes true at
        // the first group that is fully or partly checked. With no groups the result is allChecked
        // true and anyChecked false.
        boolean anyChecked = false;
        boolean allChecked = true;
        for (TrashNode node : (ArrayList<TrashNode>) groupAdapter.groups) {
            if (allChecked && !node.checked) {
                allChecked = false;
            }
            if (!anyChecked) {
                anyChecked = node.checked || node.partiallyChecked;
            }
        }
        // When every group is checked, the size is built from formatSizeNumber and formatSizeUnit.
        // Otherwise SizeFormatter.formatSize is used. The button shows the size only if something
        // is checked.
        String sizeLabel;
        if (allChecked) {
            sizeLabel = formatSizeNumber(size).concat(formatSizeUnit(size));
        } else {
            sizeLabel = SizeFormatter.formatSize(size);
        }
        bottomButton.setText(Html.fromHtml(getString(com.esuper.file.explorer.R.string.am3, anyChecked ? sizeLabel : "")));
        bottomButton.setEnabled(anyChecked);
        bottomButton.setBackground(getResources().getDrawable(anyChecked ? com.esuper.file.explorer.R.drawable.dn : disabledBackground));
        cleanLayout.getSelectedSize().setText(getString(com.esuper.file.explorer.R.string.hc, sizeLabel));
    }

    /**
     * Enters state 12 with scanFinished set, which makes refreshOnResume return early from then
     * on. The circle is switched to its all-clear look with the size, unit and path hidden, and
     * the recommend layout is shown instead of the list.
     */
    public final void showNothingToClean() {
        cleanState = 12;
        scanFinished = true;
        trashCircleView.setIsAllLight(true);
        TrashCleanView circleView = trashCircleView;
        circleView.circleProgress.setProgress(0);
        circleView.statusIcon.setImageResource(com.esuper.file.explorer.R.drawable.g_);
        circleView.statusText.setText(com.esuper.file.explorer.R.string.ahq);
        circleView.sizeView.setVisibility(View.GONE);
        circleView.unitView.setVisibility(View.INVISIBLE);
        circleView.pathView.setVisibility(View.GONE);
        bottomButton.setVisibility(View.GONE);
        pullZoomLayout.setVisibility(View.VISIBLE);
        // Mode 0 runs on the background executor, and mode 1 is posted to the main handler.
        ThreadUtils.executor.execute(new ZoomLayoutTask(pullZoomLayout, 0));
        ZoomLayoutTask showTask = new ZoomLayoutTask(pullZoomLayout, 1);
        Handler handler = ThreadUtils.mainHandler;
        if (handler != null) {
            handler.postDelayed(showTask, 0L);
        }
        expandableList.setVisibility(View.GONE);
    }

    /**
     * Only a running scanner is cancelled. The force flag is passed through to cancel.
     */
    public final void cancelScan(boolean force) {
        if (trashScanner != null && trashScanner.hasResults(false)) {
            "isScanning, cancel Scan, ".concat(getClass().getSimpleName());
            trashScanner.cancel(false, force);
        }
    }

    /**
     * A scan restart reset the results: the progress counter goes back to 0, the list is redrawn,
     * and the progress bar and path replace the selected-size label.
     */
    @Override
    public final void onScanReset() {
        ExpandableBaseAdapter adapter = groupAdapter;
        if (adapter == null) {
            return;
        }
        progress = 0;
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        pathInfoView.setVisibility(View.VISIBLE);
        cleanLayout.getSelectedSize().setVisibility(View.GONE);
    }

    /**
     * Besides applying the result, schedules a DeferredTask on the worker handler to run one hour
     * later.
     */
    @Override
    public final void onScanFinished(boolean silent) {
        ArrayList recordedPaths = ScanPathRecorder.scannedPaths;
        DeferredTask expiryTask = new DeferredTask(21);
        ThreadUtils.workerHandler.postDelayed(expiryTask, 3600000L);
        updateScanResult(silent);
    }

    @Override
    public final void onScanStopped(boolean silent) {
        updateScanResult(silent);
    }

    @Override
    public final void onMenuClick() {
    }

    @Override
    public final void onBackClick() {
        if (cleanActivity != null) {
            cleanActivity.onBackPressed();
        }
    }

    /**
     * Called once per finished trash type. It clears that type's bit in its group's mask and adds
     * the reported size. A second report for a type whose bit is already clear is ignored.
     */
    @Override
    public final void onTypeScanFinished(boolean silent, TrashType trashType, long delta) {
        if (silent) return;
        Objects.toString(trashType);

        // The type-to-group map and adapter may not exist yet during setup, so the call is dropped
        // then.
        if (typeToGroupIndex == null || groupAdapter == null || groupAdapter.groups == null) return;

        Integer groupIdx = (Integer) typeToGroupIndex.get(trashType);
        if (groupIdx != null && groupAdapter.groups.size() > groupIdx) {
            GroupScanState flags = (GroupScanState) groupFlags.get(groupIdx);
            if (flags != null && (flags.pendingTypes & (1 << trashType.ordinal())) != 0) {
                flags.pendingTypes = flags.pendingTypes & ~(1 << trashType.ordinal());
                flags.size += delta;

                // When the last pending type of a group reports, the group's size becomes the sum
                // of all reports and hasChildSelection is set.
                if (flags.pendingTypes == 0) {
                    TrashNode group = (TrashNode) groupAdapter.groups.get(groupIdx);
                    long groupSize = flags.size;
                    CheckableTrashNode parent = group.parent;
                    if (group.getTitle() != null) {
                        group.getTitle();
                    }
                    if (parent != null && parent.getTitle() != null) {
                        parent.getTitle();
                    }
                    group.size = groupSize;
                    group.hasChildSelection = true;
                }
            }
        }

        // Records the parent folders of found APK files once per day
        if (trashType == TrashType.APK_FILE) {
            SerializationUtil.ensureInit();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String lastReportDate = SerializationUtil.prefs.getString("apk_file_path_report_time", "");
            if (!today.equals(lastReportDate)) {
                List apkList = (List) trashScanner.tracker.trashByType.get(TrashType.APK_FILE);
                // Runs only when APK items exist and the scanner has root paths, at most once per
                // calendar day, as recorded under "apk_file_path_report_time".
                if (apkList != null && apkList.size() != 0 && trashScanner.paths != null && trashScanner.paths.length != 0) {
                    String[] excludePaths = trashScanner.paths;
                    HashSet paths = new HashSet();
                    Iterator it = apkList.iterator();
                    while (it.hasNext()) {
                        TrashItem item = (TrashItem) it.next();
                        String parentPath = new File(item.filePath).getParentFile().getAbsolutePath();
                        String[] paths1 = excludePaths;
                        int len = paths1.length;
                        int i = 0;
                        while (i < len) {
                            String exclude = paths1[i];
                            // Every root path is stripped out of the parent folder. Example: with
                            // root /storage/emulated/0, /storage/emulated/0/Download/a.apk yields
                            // /Download.
                            parentPath = parentPath.replace(exclude, "");
                            i++;
                        }
                        paths.add(parentPath);
                    }
                    // A folder is dropped if it already appears anywhere in the stored string,
                    // because the check is a substring match.
                    if (paths.size() != 0) {
                        SerializationUtil.ensureInit();
                        String existingPaths = SerializationUtil.prefs.getString("apk_file_path_data", "");
                        Iterator it2 = paths.iterator();
                        while (it2.hasNext()) {
                            if (existingPaths.contains((String) it2.next())) {
                                it2.remove();
                            }
                        }
                    }
                    // The remaining folders are appended to the stored string, each followed by
                    // "||", and the report date is updated only when something was added.
                    if (paths.size() != 0) {
                        String merged = "";
                        Iterator it3 = paths.iterator();
                        while (it3.hasNext()) {
                            String path = (String) it3.next();
                            merged = StringUtils.concat(merged, path, "||");
                        }
                        SerializationUtil.ensureInit();
                        String current = SerializationUtil.prefs.getString("apk_file_path_data", "");
                        SerializationUtil.prefs.edit().putString("apk_file_path_data", current + merged).apply();
                        SerializationUtil.ensureInit();
                        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        SerializationUtil.prefs.edit().putString("apk_file_path_report_time", dateStr).apply();
                    }
                }
            }
        }
    }

    @Override
    public final void onScanStarted(boolean silent) {
    }

    @Override
    public final void onTypeScanStarted(TrashType trashType) {
        Objects.toString(trashType);
    }

    /**
     * Request code 0 applies deletions made on a detail page to the tree and the tracker. Code 1
     * only sets skipNextResume. Code 3 removes deleted images or videos from the tracker's media
     * lists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            skipNextResume = true;
            // Nothing changes without RESULT_OK, during a scan, without data, without
            // deleted paths, or without a pendingGroup.
            if (resultCode != Activity.RESULT_OK) return;
            if (cleanState == 11) return;
            if (data == null) return;

            long deletedSize = data.getLongExtra("extra_size_deleted", 0L);
            ArrayList deletedPaths = data.getStringArrayListExtra("extra_file_path_deleted");
            if (deletedPaths == null || deletedPaths.isEmpty()) return;
            if (pendingGroup == null) return;

            ArrayList emptyLeaves = new ArrayList();
            int i;

            // A single pendingItem loses the deleted size and file count, and the whole parent
            // chain is reduced by the same size. Only for an IndicatorItem group are leaves whose
            // size reached zero queued for removal.
            if (pendingItem != null) {
                pendingItem.size -= deletedSize;
                pendingItem.fileCount -= deletedPaths.size();
                subtractSize(pendingGroup, deletedSize);
                pendingItem = null;

                if (pendingGroup instanceof IndicatorItem) {
                    Iterator leafIter = pendingGroup.getLeafItems().iterator();
                    while (leafIter.hasNext()) {
                        TrashItemLeaf leaf = (TrashItemLeaf) leafIter.next();
                        if (leaf.item.size <= 0L) {
                            emptyLeaves.add(leaf);
                        }
                    }
                }
            } else {
                // Otherwise each deleted path needs its own size, so the size array must match the
                // path list in length.
                long[] sizes = data.getLongArrayExtra("extra_file_size_deleted");
                if (sizes == null || sizes.length != deletedPaths.size()) return;

                ArrayList sizeList = new ArrayList();
                for (long s : sizes) sizeList.add(s);

                Iterator leafIter = pendingGroup.getLeafItems().iterator();
                while (leafIter.hasNext()) {
                    TrashItemLeaf leaf = (TrashItemLeaf) leafIter.next();
                    for (i = 0; i < deletedPaths.size(); i++) {
                        String path = (String) deletedPaths.get(i);
                        long size = ((Long) sizeList.get(i)).longValue();
                        // A deleted path counts against a leaf when it starts with the leaf's
                        // path, ignoring case. A directory leaf loses one file and that file's
                        // size until its last file goes. A file leaf is removed at once.
                        if (path.toLowerCase().startsWith(leaf.item.filePath.toLowerCase())) {
                            TrashItem item = leaf.item;
                            if (item.isDir) {
                                if (item.fileCount <= 1) {
                                    emptyLeaves.add(leaf);
                                } else {
                                    item.fileCount--;
                                    item.size -= size;
                                    subtractSize(pendingGroup, size);
                                }
                            } else {
                                emptyLeaves.add(leaf);
                            }
                        }
                    }
                }
            }

            // Queued leaves are removed from the group and from the tracker, so later size totals
            // no longer include them.
            FtpServerManager tracker = trashScanner.tracker;
            Iterator iter = emptyLeaves.iterator();
            while (iter.hasNext()) {
                TrashItemLeaf leaf = (TrashItemLeaf) iter.next();
                pendingGroup.removeChild(leaf);
                tracker.removeItem(leaf.item);
            }

            // An emptied group is removed from its parent. An emptied parent leaves the adapter
            // and groupItems at the same index. indexOf is read before the removal so that both
            // lists drop the same position.
            if (pendingGroup.children.size() == 0) {
                TrashNode parent = pendingGroup.parent;
                parent.removeChild(pendingGroup);
                if (parent.children.size() == 0) {
                    int idx = groupAdapter.groups.indexOf(parent);
                    groupAdapter.groups.remove(parent);
                    removeGroupAt(idx);
                }
            } else if (pendingGroup.partiallyChecked) {
                pendingGroup.refreshUp();
            }

            // pendingGroup is cleared so a later result cannot apply to it again. Sizes and the
            // list are then refreshed.
            pendingGroup = null;
            updateSizeDisplay(true);
            groupAdapter.notifyDataSetChanged();

        } else if (requestCode == 1) {
            // Only makes the next refreshOnResume return once, so coming back from that page does
            // not trigger a rescan.
            skipNextResume = true;
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Video lists are taken out of MediaResultStore.deletedResults, while image lists are
            // only read and stay there. Either list is subtracted from the tracker's media list
            // only when it is non-empty.
            if (data == null || trashScanner == null) return;
            String typeName = data.getStringExtra("trash_type");
            List scannedFiles = null;
            List loadedFiles;

            TrashType videoType = TrashType.VIDEO_FILE;
            if (videoType.name().equals(typeName)) {
                loadedFiles = (List) MediaResultStore.deletedResults.remove(videoType);
                if (loadedFiles != null && loadedFiles.size() > 0) {
                    scannedFiles = (List) trashScanner.tracker.mediaByType.get(videoType);
                }
            } else {
                TrashType imageType = TrashType.IMAGE_FILE;
                if (imageType.name().equals(typeName)) {
                    loadedFiles = (List) MediaResultStore.deletedResults.get(imageType);
                    if (loadedFiles != null && loadedFiles.size() > 0) {
                        scannedFiles = (List) trashScanner.tracker.mediaByType.get(imageType);
                    }
                } else {
                    scannedFiles = null;
                    loadedFiles = null;
                }
            }

            if (loadedFiles != null && scannedFiles != null) {
                scannedFiles.removeAll(loadedFiles);
            }
        }
    }

    /**
     * Sets up the dialogs, the subclass's type-to-group map and the sheet animator holder before
     * any view exists. fillTypeIndex must run here because rebuildGroups and onTypeScanFinished
     * look types up in that map.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        cleanActivity = (TrashCleanActivity) activity;
        loadingDialog = new CommonDialog(cleanActivity);
        alertDialog = new CommonDialog(cleanActivity);
        typeToGroupIndex = new HashMap();
        fillTypeIndex(typeToGroupIndex);
        refreshTask = new DispatchHandler(this, 28);
        SheetHolder animator = new SheetHolder();
        animator.fragment = this;
        animator.animating = false;
        trashAnimator = animator;
    }

    /**
     * The bottom button acts on cleanState. In 11 it asks to stop the scan, in 12 it starts
     * cleaning, in 13 it shows a confirmation with the lifetime cleaned total, and in 14 it
     * finishes the activity. The circle view finishes the activity in 14, and in 12 when nothing
     * is left to clean.
     */
    @Override
    public void onClick(View view) {
        if (view == bottomButton) {
            switch (cleanState) {
                case 11:
                    CommonDialog dialog = createConfirmDialog(com.esuper.file.explorer.R.string.am5, com.esuper.file.explorer.R.string.am4, new StopScanClickListener(this));
                    if (dialog != null) {
                        // The dialog is styled, its message centred
                        // and its positive button recoloured before showing.
                        dialog.applyStyle();
                        ((TextView) dialog.findViewById(com.esuper.file.explorer.R.id.message)).setGravity(Gravity.CENTER);
                        int color = Color.parseColor("#FF349EFD");
                        dialog.positiveButton.setTextColor(color);
                        dialog.show();
                    }
                    break;
                case 12:
                    long size = trashScanner.tracker.getTotalSize(false, false);
                    TrashCleanActivity ac = cleanActivity;
                    // A zero scan total means there is nothing to clean, so the screen closes.
                    if (size == 0L) {
                        ac.finish();
                        return;
                    }
                    ac.getClass();
                    // A new interstitial load starts now, and the click time is stamped so
                    // showAdThenClean can measure its wait window from here.
                    ac.adLoader = new InterstitialAdLoader(ac, AdUnits.UNIT_INTERS_CLEANER_AFTER);
                    cleanActivity.adLoader.load(new TypedHolder(this, 20));
                    lastClickTime = System.currentTimeMillis();
                    TitleBarHolder title = titleBar;
                    if (title != null) {
                        ImageButton settings = (ImageButton) title.settingsButton;
                        if (settings != null) {
                            settings.setVisibility(View.INVISIBLE);
                        }
                        ImageView icon = (ImageView) title.icon;
                        if (icon != null) {
                            icon.setVisibility(View.INVISIBLE);
                        }
                    }
                    // The checked size is what this run will clean. previousCleanedSize keeps the
                    // deep and quick totals from before this run, and only then is the run added
                    // to the quick counter.
                    totalSize = trashScanner.tracker.getCheckedSize();
                    SharedPreferences prefs = ClockSync.getPreferences(App.appContext);
                    previousCleanedSize = prefs.getLong("trash_cleaed_size_deep", 0L) + prefs.getLong("trash_cleaed_size_quick", 0L);
                    if (totalSize > 0L) {
                        SharedPreferences prefs2 = ClockSync.getPreferences(App.appContext);
                        SharedPreferences.Editor editor = prefs2.edit();
                        editor.putLong("trash_cleaed_size_quick", prefs2.getLong("trash_cleaed_size_quick", 0L) + totalSize);
                        editor.apply();
                    }
                    ZoomLayoutTask hideTask = new ZoomLayoutTask(pullZoomLayout, 0);
                    ThreadUtils.executor.execute(hideTask);
                    TrashScanner scanner = trashScanner;
                    TrashCleanCallback callback = new TrashResultWrapper(this);
                    // Cleaning starts only when the scanner does not report hasResults(false).
                    // cleanCancelled is reset first.
                    if (!scanner.hasResults(false)) {
                        Objects.toString(Thread.currentThread());
                        TrashScanner.cleanCancelled = false;
                        Context context = App.appContext;
                        String[] paths;
                        try {
                            // Volume paths are looked up through StorageManager's getVolumePaths
                            // by reflection. Any reflection failure leaves paths null.
                            StorageManager storageManager = (StorageManager) context.getSystemService("storage");
                            Method method = StorageManager.class.getMethod("getVolumePaths", (Class<?>[]) null);
                            method.setAccessible(true);
                            paths = (String[]) method.invoke(storageManager, (Object[]) null);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                            paths = null;
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            paths = null;
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            paths = null;
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                            paths = null;
                        }
                        // With no volume list and external storage mounted, the external storage
                        // directory is used as the only path if it exists.
                        if (paths == null && "mounted".equals(Environment.getExternalStorageState())) {
                            File ext = Environment.getExternalStorageDirectory();
                            if (ext.exists()) {
                                paths = new String[]{ext.getAbsolutePath()};
                            }
                        }
                        // Only directories that list at least one entry are kept. None left means
                        // null.
                        ArrayList valid = new ArrayList();
                        if (paths != null && paths.length > 0) {
                            for (String p : paths) {
                                File f = new File(p);
                                if (f.isDirectory()) {
                                    String[] files = f.list();
                                    if (files != null && files.length > 0) {
                                        valid.add(p);
                                    }
                                }
                            }
                        }
                        if (!valid.isEmpty()) {
                            paths = (String[]) valid.toArray(new String[valid.size()]);
                        } else {
                            paths = null;
                        }
                        if (paths == null || paths.length == 0) {
                            StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
                            stat.getBlockSize();
                            stat.getAvailableBlocks();
                        } else {
                            for (String p : paths) {
                                if (p != null) {
                                    try {
                                        StatFs stat = new StatFs(p);
                                        stat.getBlockSize();
                                        stat.getAvailableBlocks();
                                    } catch (Throwable t) {
                                        // ignore
                                    }
                                }
                            }
                        }
                        // Shows the cleaning panel: an endlessly spinning icon with one turn per
                        // second, a bouncing float image, and the total to clean, split into
                        // number and unit.
                        bottomButton.setBackgroundDrawable(getResources().getDrawable(com.esuper.file.explorer.R.drawable.dn));
                        cleaningContentView.setVisibility(View.VISIBLE);
                        View rotatingView = (ImageView) findView(com.esuper.file.explorer.R.id.iv_rotate);
                        Animation rotate = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
                        rotate.setInterpolator(new LinearInterpolator());
                        rotate.setDuration(1000L);
                        rotate.setRepeatCount(Animation.INFINITE);
                        rotate.setFillAfter(true);
                        rotatingView.startAnimation(rotate);
                        XfAnalyzeActivity.createBounceAnimator((ImageView) findView(com.esuper.file.explorer.R.id.iv_float)).start();
                        sizeText.setText(formatSizeNumber(totalSize));
                        unitText.setText(formatSizeUnit(totalSize));
                        scanner.cleaning = true;
                        // Checked items are sorted with comparator mode 2 and removed from the
                        // tracker before being passed on, so the tracker's totals drop right away.
                        // An empty list calls the callback directly with 0.
                        ArrayList checkedItems = scanner.tracker.getCheckedItems();
                        Collections.sort(checkedItems, new TrashItemComparator(2));
                        if (checkedItems.isEmpty()) {
                            callback.onCleanFinished(0L);
                        } else {
                            Iterator iter = checkedItems.iterator();
                            while (iter.hasNext()) {
                                TrashItem item = (TrashItem) iter.next();
                                scanner.tracker.removeItem(item);
                            }
                            // Deletion runs on a separate thread named "TrashClean", which reports
                            // back through the TrashResultWrapper callback.
                            new Thread(new CleanTask(20, scanner, callback, checkedItems), "TrashClean").start();
                            scanner.cleaning = false;
                        }
                    }
                    // Runs whether or not the clean thread started. It fills the to-be-cleaned
                    // list from each group's checked nodes before the layout collapses into
                    // cleaning mode.
                    Iterator groupIter = groupAdapter.groups.iterator();
                    while (groupIter.hasNext()) {
                        TrashNode group = (TrashNode) groupIter.next();
                        itemsToClean.addAll(group.getCheckedNodes());
                    }
                    cleanLayout.collapse(null, true);
                    cleanLayout.setIsCleaning(true);
                    break;
                case 13:
                    SharedPreferences prefs3 = ClockSync.getPreferences(App.appContext);
                    long totalCleaned = prefs3.getLong("trash_cleaed_size_deep", 0L) + prefs3.getLong("trash_cleaed_size_quick", 0L);
                    Dialog dialog2 = createConfirmDialog(com.esuper.file.explorer.R.string.am_, com.esuper.file.explorer.R.string.am9, new CleanedClickListener(this, totalCleaned));
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    break;
                case 14:
                    cleanActivity.finish();
                default:
                    break;
            }
        } else if (view == trashCircleView && trashCircleView != null && trashCircleView.clickEnabled) {
            if (cleanState == 14) {
                cleanActivity.finish();
                return;
            }
            if (cleanState != 12) return;
            ArrayList nodes = groupAdapter.groups;
            // In state 12, the activity closes when the adapter has no groups or their totals add
            // up to zero.
            boolean isSelected = nodes != null && nodes.size() != 0;
            long totalAvailable = 0L;
            if (isSelected) {
                Iterator iter = nodes.iterator();
                while (iter.hasNext()) {
                    TrashNode node = (TrashNode) iter.next();
                    totalAvailable += node.totalSize;
                }
                isSelected = totalAvailable != 0L;
            }
            if (!isSelected) {
                cleanActivity.finish();
            }
        }
    }

    /**
     * Inflates the layout and wires all views, listeners and colours. If inflation throws, the
     * deepest cause is reported and null is returned, so no view is set up.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(com.esuper.file.explorer.R.layout.ca, container, false);
        } catch (Throwable t) {
            Throwable root = t;
            while (root.getCause() != null) {
                root = root.getCause();
            }
            ErrorLogger.report(Log.getStackTraceString(root));
            return null;
        }

        // The title bar is built by hand from the layout and passed to the subclass before the
        // rest of the view is wired.
        TitleBarHolder title = new TitleBarHolder();
        View top = rootView.findViewById(com.esuper.file.explorer.R.id.titlebar);
        title.root = top;
        title.titleLayout = (LinearLayout) top.findViewById(com.esuper.file.explorer.R.id.title_am_ly);
        title.settingsLayout = (FrameLayout) top.findViewById(com.esuper.file.explorer.R.id.settings_ly);
        title.paddingView = top.findViewById(com.esuper.file.explorer.R.id.paddingBegin);
        View logo = (ImageView) top.findViewById(com.esuper.file.explorer.R.id.logo);
        title.logo = logo;
        logo.setOnClickListener(new LogoClickListener(title));
        title.titleView = (TextView) top.findViewById(com.esuper.file.explorer.R.id.title);
        View settings = (ImageButton) top.findViewById(com.esuper.file.explorer.R.id.settings);
        title.settingsButton = settings;
        settings.setOnClickListener(new SettingsClickListener(title));
        titleBar = title;
        bindTitleBar(title);

        // From SDK 35 on, window insets are applied to the root view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            InsetsUtils.applyInsets(rootView);
        }

        cleanLayout = (TrashCleanLayout) findView(com.esuper.file.explorer.R.id.trash_clean_layout);
        cleanLayout.setTitleBar((View) titleBar.root);
        cleanLayout.setBgView(findView(com.esuper.file.explorer.R.id.bg_view));

        sizeText = (TextView) findView(com.esuper.file.explorer.R.id.size_tv);
        unitText = (TextView) findView(com.esuper.file.explorer.R.id.unit_tv);
        cleaningContentView = (LinearLayoutCompat) findView(com.esuper.file.explorer.R.id.cleaning_content_view);

        cleanListView = (ListView) findView(com.esuper.file.explorer.R.id.list_to_be_cleaned);
        itemsToClean = new ArrayList();
        FileListAdapter adapter = new FileListAdapter(cleanActivity, itemsToClean);
        cleanListView.setAdapter(adapter);

        // Rows of the to-be-cleaned list fade in while sliding up from two row heights below, over
        // 400 ms. Each row starts 30% of that duration after the previous one.
        ListView lv = cleanListView;
        AnimationSet set = new AnimationSet(true);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(400L);
        set.addAnimation(alpha);
        Animation trans = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 2.0f, 1, 0.0f);
        trans.setDuration(400L);
        set.addAnimation(trans);
        lv.setLayoutAnimationListener((Animation.AnimationListener) null);
        lv.setLayoutAnimation(new LayoutAnimationController(set, 0.3f));

        cleanListLayoutParams = (RelativeLayout.LayoutParams) cleanListView.getLayoutParams();
        // The header inflated next carries the selected-size label, the path text and a
        // top_content view, which are handed to cleanLayout.
        expandableList = (AnimatedExpandableListView) rootView.findViewById(android.R.id.list);

        View listHeader = inflater.inflate(com.esuper.file.explorer.R.layout.c0, null);
        expandableList.addHeaderView(listHeader);
        expandableList.setBgView(findView(com.esuper.file.explorer.R.id.bg_view));
        cleanLayout.setSelectedSize((TextView) listHeader.findViewById(com.esuper.file.explorer.R.id.selected_size));
        cleanLayout.setPath((TextView) listHeader.findViewById(com.esuper.file.explorer.R.id.trash_path_info));

        topContentView = (LinearLayout) findView(com.esuper.file.explorer.R.id.top_content);
        cleanLayout.setAnimateView((LinearLayout) listHeader.findViewById(com.esuper.file.explorer.R.id.top_content));
        expandableList.setOnItemLongClickListener(this);

        topContentView = (LinearLayout) findView(com.esuper.file.explorer.R.id.top_content);
        pullZoomLayout = (FunctionRecommendPullToZoomLayout) findView(com.esuper.file.explorer.R.id.all_view);
        pullZoomLayout.setAMEndListener(new AnimationEndCallback(this, 14));
        pullZoomLayout.setTopView(topContentView);

        // The list starts non-clickable. onGroupClick ignores taps until something sets it
        // clickable.
        expandableList.setClickable(false);
        expandableList.setOnChildClickListener(this);
        expandableList.setOnGroupClickListener(this);
        expandableList.setOnGroupExpandListener(this);

        listLayoutParams = (RelativeLayout.LayoutParams) expandableList.getLayoutParams();

        progressBar = (CleanerCommonProgressBarBlueLight) rootView.findViewById(com.esuper.file.explorer.R.id.progress);
        progressBar.setAnimationCallback(progressCallback);
        pathInfoView = (TextView) rootView.findViewById(com.esuper.file.explorer.R.id.trash_path_info);

        boolean darkMode = ThemeUtils.isDarkTheme();
        if (darkMode) {
            pathInfoView.setBackgroundColor(Color.parseColor("#0658A0"));
            listHeader.findViewById(com.esuper.file.explorer.R.id.selected_size).setBackgroundColor(Color.parseColor("#910A23"));
        } else {
            pathInfoView.setBackgroundColor(Color.parseColor("#FF0079E5"));
            listHeader.findViewById(com.esuper.file.explorer.R.id.selected_size).setBackgroundColor(Color.parseColor("#FFE5002B"));
        }

        TrashCleanLayout layout = cleanLayout;
        if (layout.scanBgView != null) {
            layout.scanBgView.setBackgroundColor(Color.parseColor(TrashCleanLayout.getScanBgColor()));
        }
        if (layout.headerBgView != null) {
            layout.headerBgView.setBackgroundColor(Color.parseColor(TrashCleanLayout.getScanBgColor()));
        }
        if (layout.footerBgView != null) {
            layout.footerBgView.setBackgroundColor(Color.parseColor(TrashCleanLayout.getScanBgColor()));
        }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what setStatusBarColor needs to
        // take effect. The status bar then matches the scan background.
        if (cleanLayout.headerBgView != null && cleanLayout.headerBgView.getContext() instanceof Activity) {
            Window window = ((Activity) cleanLayout.headerBgView.getContext()).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(TrashCleanLayout.getScanBgColor()));
        }

        // If the view is rebuilt while a scan runs, the progress bar and path are shown instead of
        // the selected size.
        if (isScanning()) {
            progressBar.setVisibility(View.VISIBLE);
            pathInfoView.setVisibility(View.VISIBLE);
            cleanLayout.getSelectedSize().setVisibility(View.GONE);
        }

        bottomButton = (TextView) rootView.findViewById(com.esuper.file.explorer.R.id.bottom_button);
        bottomButton.setText(com.esuper.file.explorer.R.string.bg);
        bottomButton.setOnClickListener(this);

        trashCircleView = (TrashCleanView) rootView.findViewById(com.esuper.file.explorer.R.id.trash_clean_view);
        trashCircleView.setOnClickListener(this);
        trashCircleView.setSizeFadeinListener(new TrashResultWrapper(this));

        fadeAnimation = AnimationUtils.loadAnimation(getActivity(), com.esuper.file.explorer.R.anim.as);
        fadeAnimation.setAnimationListener(new FadeAnimationListener(this, 2));

        return rootView;
    }

    /**
     * Drops pullZoomLayout's references to its top, recommend and result-header views. This makes
     * showCleanResult skip the header styling once the view is gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (pullZoomLayout != null) {
            pullZoomLayout.topView = null;
            pullZoomLayout.recommendView = null;
            pullZoomLayout.resultHeader = null;
        }
    }

    /**
     * Marks the fragment as detached so later scan callbacks in updateScanResult do nothing.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        detached = true;
    }

    /**
     * Clears dialogShowing, which refreshOnResume checks before doing anything.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialogShowing = false;
    }

    /**
     * Toggles a group with animation and stores the state on the node, but only when no scan is
     * running and the list is clickable. It always returns true, so the list's own expand handling
     * never runs.
     */
    @Override
    public final boolean onGroupClick(ExpandableListView listView, View child, int position, long id) {
        if (!isScanning() && expandableList.isClickable()) {
            TrashNode node = (TrashNode) groupAdapter.groups.get(position);
            boolean isExpanded = expandableList.isGroupExpanded(position);
            if (isExpanded) {
                expandableList.collapseGroup(position);
                node.expanded = false;
            } else {
                expandableList.expandGroup(position, true);
                node.expanded = true;
            }
            groupAdapter.refreshGroups();
        }
        return true;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        TrashNode node = (TrashNode) groupAdapter.groups.get(groupPosition);
        node.getClass();
    }

    /**
     * Hiding records when and whether a scan was running, and refreshOnResume reads both on the
     * next show.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pausedTime = System.currentTimeMillis();
            scanningWhenHidden = trashScanner != null && trashScanner.hasResults(false);
        } else {
            refreshOnResume();
        }
    }

    /**
     * With needsRefresh set, starting the fragment runs refreshOnResume. The zoom layout's
     * showTime is stamped only while it is visible, and is otherwise -1.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (needsRefresh) {
            refreshOnResume();
        }
        FunctionRecommendPullToZoomLayout zoom = pullZoomLayout;
        if (zoom != null) {
            if (zoom.getVisibility() == View.VISIBLE) {
                zoom.showTime = SystemClock.elapsedRealtime();
            } else {
                zoom.showTime = -1L;
            }
        }
    }

    /**
     * With needsRefresh set, stopping records the same pause data as hiding. A positive showTime
     * is reset to -1.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (needsRefresh) {
            pausedTime = System.currentTimeMillis();
            scanningWhenHidden = trashScanner != null && trashScanner.hasResults(false);
        }
        if (pullZoomLayout != null && pullZoomLayout.showTime > 0L) {
            pullZoomLayout.showTime = -1L;
        }
    }

    /**
     * Updates the circle's size and progress unless silent. maxProgress keeps the highest progress
     * seen.
     */
    @Override
    public final void onScanProgress(int progress, long scannedSize, String path, boolean silent) {
        if (silent) return;
        if (trashCircleView != null && progressBar != null) {
            trashCircleView.setTrashSizeAnimation(scannedSize);
            trashCircleView.setProgress(progress);
        }
        this.progress = progress;
        if (progress > maxProgress) {
            maxProgress = progress;
        }
        ArrayList reportedPaths = ScanPathRecorder.scannedPaths;
        if (!TextUtils.isEmpty(path)) {
            ArrayList reported = ScanPathRecorder.scannedPaths;
            // Paths are recorded only while the list has at most 100 entries and the path is at
            // most 256 characters. A list of exactly 100 can still take one more path, so it stops
            // at 101.
            if (reported.size() <= 100 && path.length() <= 256) {
                reported.add(path);
            }
        }
    }

}

/*
 * The junk clean screen: hosts the clean page (TrashCleanFragment) and owns the scanner and the
 * after-clean ad loader that the page shares with it. It is the scan's listener: each callback is
 * handed to the page on the main thread, and a finished type's report that comes while no page
 * is shown is kept in pausedResults for the page to replay.
 */
package com.github.lorvono.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.github.lorvono.base.SingleActivity;
import com.github.lorvono.trash.TrashType;

import frames.InterstitialAdLoader;
import frames.PendingTypeResult;
import frames.ScanListener;
import frames.ThreadUtils;
import frames.TrashCleanFragment;
import frames.TrashScanner;

import java.util.ArrayList;

public class TrashCleanActivity extends SingleActivity implements ScanListener {
    public InterstitialAdLoader adLoader;
    public TrashScanner trashScanner;
    public BaseTrashCleanFragment currentFragment;
    public final ArrayList pausedResults = new ArrayList();

    public static Intent createIntent(Context context, String from) {
        Intent intent = new Intent(context, TrashCleanActivity.class);
        intent.putExtra("from", from);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context, String from) {
        context.startActivity(createIntent(context, from));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentFragment = new TrashCleanFragment();
        currentFragment.needsRefresh = true;
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, currentFragment).commitNow();
    }

    private BaseTrashCleanFragment shownPage() {
        BaseTrashCleanFragment page = currentFragment;
        return page != null && page.isAdded() && !page.isHidden() ? page : null;
    }

    @Override
    public void onScanStarted(boolean isDeep) {
        ThreadUtils.mainHandler.post(() -> { if (shownPage() != null) shownPage().onScanStarted(isDeep); });
    }

    @Override
    public void onTypeScanStarted(TrashType type) {
        ThreadUtils.mainHandler.post(() -> { if (shownPage() != null) shownPage().onTypeScanStarted(type); });
    }

    @Override
    public void onScanReset() {
        ThreadUtils.mainHandler.post(() -> { if (shownPage() != null) shownPage().onScanReset(); });
    }

    @Override
    public void onScanFinished(boolean isDeep) {
        ThreadUtils.mainHandler.post(() -> { if (shownPage() != null) shownPage().onScanFinished(isDeep); });
    }

    @Override
    public void onScanStopped(boolean isDeep) {
        ThreadUtils.mainHandler.post(() -> { if (shownPage() != null) shownPage().onScanStopped(isDeep); });
    }

    @Override
    public void onTypeScanFinished(boolean isDeep, TrashType type, long size) {
        ThreadUtils.mainHandler.post(() -> {
            if (shownPage() != null) {
                shownPage().onTypeScanFinished(isDeep, type, size);
            } else {
                pausedResults.add(new PendingTypeResult(type, size));
            }
        });
    }

    @Override
    public void onScanProgress(int progress, long scannedSize, String path, boolean isDeep) {
        ThreadUtils.mainHandler.post(() -> { if (shownPage() != null) shownPage().onScanProgress(progress, scannedSize, path, isDeep); });
    }

    /**
     * The clean page's title bar asks for page 1, the cleaner's settings. No first-commit file
     * holds that page, so no page opens (it is not sent to another screen instead).
     */
    public void openPage(int page) {
    }
}

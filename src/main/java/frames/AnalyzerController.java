/*
 * Drives the storage analysis of XfAnalyzeActivity: analyze starts the trash manager's scan of a
 * path (DispatchRunnable6 kind 4, then TaskThread kind 0), lists the cards it waits for in the
 * screen's loading list and fills the result list's FeedAdapter as each card loads (DispatchHandler
 * kind 0: what 1 loads the next card, what 2 follows a change of the scan, what 3 and 4 redraw a
 * card and flag its row in the loading list).
 */
package frames;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyzerController {
    // The cards of a scan: their ids are the tracker's type codes of a storage path (TaskThread
    // kind 0), each read from the trash manager once the scan has reported.
    public static final int CARD_FOLDERS = 1;
    public static final int CARD_RECENT = 2;
    public static final int CARD_LARGE = 3;
    public static final int CARD_TRASH = 6;
    public static final int CARD_UNINSTALLED = 19;
    public static final int[] CARDS = {CARD_FOLDERS, CARD_RECENT, CARD_LARGE, CARD_TRASH, CARD_UNINSTALLED};

    public final XfAnalyzeActivity activity;
    public final RecyclerView list;
    public final DispatchHandler handler;
    public final FeedAdapter feedAdapter;
    public final PurchaseListener premiumListener;
    public volatile boolean destroyed;
    public volatile boolean paused;
    public AnalyzeSession session;
    public AnalyzeSession request;
    public ListingProvider provider;
    // The storage root's summary, set when the folder card has loaded.
    public volatile ScanResult result;

    public AnalyzerController(XfAnalyzeActivity activity, RecyclerView list) {
        this.activity = activity;
        this.list = list;
        this.handler = new DispatchHandler(this, Looper.getMainLooper(), 0);
        FeedAdapter adapter = new FeedAdapter();
        adapter.context = activity;
        adapter.items = new CopyOnWriteArrayList<>();
        this.feedAdapter = adapter;
        this.premiumListener = adapter;
        PremiumBilling.getInstance().addListener(adapter);
        list.setAdapter(adapter);
    }

    /** Starts the scan of path: one loading row and one card per result, filled as they load. */
    public final void analyze(String path) {
        destroyed = false;
        paused = false;
        result = null;
        activity.loadingPathText.setText(path);
        activity.loadingContent.setVisibility(View.VISIBLE);
        activity.analysisContainer.setVisibility(View.GONE);
        activity.items.clear();
        feedAdapter.items.clear();
        for (int i = 0; i < CARDS.length; i++) {
            activity.items.add(new FlaggedFormat(CARDS[i], CARDS[i], path, i, false));
            FeedItem card = new FeedItem();
            card.viewType = 9;
            card.id = CARDS[i];
            feedAdapter.items.add(card);
        }
        activity.loadingAdapter.notifyDataSetChanged();
        feedAdapter.notifyDataSetChanged();
        request = new AnalyzeSession(path, null);
        provider = new ListingProvider(path, "analysis", () -> {
            if (!destroyed && !paused) {
                handler.sendEmptyMessage(2);
            }
        });
        DelayedExecutor.execute(new DispatchRunnable6(this, 4));
    }

    /** Stops the scan; cards already loaded stay. */
    public final void cancel() {
        paused = true;
        if (provider != null) {
            TrashManager.instance.listeners.remove(provider.listener);
        }
        TrashManager.instance.release();
    }

    /** Stops the scan and empties the cards and loading rows, before another path is analyzed. */
    public final void reset() {
        cancel();
        handler.removeCallbacksAndMessages(null);
        feedAdapter.items.clear();
        feedAdapter.notifyDataSetChanged();
        activity.items.clear();
        activity.loadingAdapter.notifyDataSetChanged();
    }

    /** The figures of one card, read from the trash manager's scan of path. */
    public static ScanResult query(int card, String path) {
        TrashManager manager = TrashManager.instance;
        switch (card) {
            case CARD_FOLDERS:
                return manager.getFolderSummary(path);
            case CARD_RECENT:
                return manager.getRecentFiles(path);
            case CARD_LARGE:
                return manager.getTopItems(path);
            case CARD_TRASH:
                return manager.getTrashItems();
            default:
                return manager.getUninstalledApps();
        }
    }

    /** A card's text: how many files the query found and how many bytes they take. */
    public static String figures(Context context, ScanResult found) {
        return found == null ? null : context.getString(R.string.analysis_card_figures, found.count, Formats.formatSize(found.size));
    }

    /** The listing a browser page shows: category is the card's id as text, path the analyzed path. */
    public static ScanResult getListing(String category, String path) {
        return query(Integer.parseInt(category), path);
    }

    /**
     * Waits while the scan's tracker still waits for the type (a card's id), until the screen stops;
     * false when interrupted.
     */
    public static boolean awaitType(AnalyzerController controller, int type) {
        AnalysisTracker tracker = TrashManager.instance.pendingCallback;
        while (tracker != null && !controller.destroyed && !controller.paused) {
            synchronized (tracker) {
                if (!tracker.pendingTypes.contains(type)) {
                    break;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the first card not loaded yet on a worker thread; the handler then redraws it (what 3)
     * and asks for the next one (what 1). When every card has loaded the results replace the
     * loading list.
     */
    public static void loadNext(AnalyzerController controller) {
        for (FeedItem card : controller.feedAdapter.items) {
            // The placeholder of an empty list (visible) is no card of the scan.
            if (!card.loaded && !card.visible) {
                String path = controller.request.path;
                DelayedExecutor.execute(() -> {
                    // The trash and uninstalled-app cards read the trash scan's finds: not before it has ended.
                    if (card.id == CARD_TRASH || card.id == CARD_UNINSTALLED) {
                        awaitType(controller, card.id);
                    }
                    ScanResult found = query(card.id, path);
                    card.loaded = true;
                    // A card with nothing to show is finished: the handler drops it.
                    card.finished = found == null || found.count == 0 && found.size == 0;
                    card.title = figures(controller.activity, found);
                    if (card.id == CARD_FOLDERS) {
                        controller.result = found;
                    }
                    controller.handler.obtainMessage(3, card.id, 0, card).sendToTarget();
                    controller.handler.sendEmptyMessage(1);
                });
                return;
            }
        }
        XfAnalyzeActivity activity = controller.activity;
        activity.loadingContent.setVisibility(View.GONE);
        activity.analysisContainer.setVisibility(View.VISIBLE);
    }
}

/*
 * Updates one result card of XfAnalyzeActivity after its follow-up screen returns (request 4135):
 * the trash manager scans the card's path again, marked "from_result_card", and once its tracker no
 * longer waits for the card's type the card is read anew and redrawn (DispatchHandler kind 0, what 4).
 */
package frames;

import android.content.Intent;

public final class CardResultThread extends Thread {
    public final AnalyzerController controller;
    public final String path;
    public final int cardKey;
    public final Intent data;

    public CardResultThread(AnalyzerController controller, String path, int cardKey, Intent data) {
        this.controller = controller;
        this.path = path;
        this.cardKey = cardKey;
        this.data = data;
    }

    @Override
    public void run() {
        String scanned = path != null ? path : controller.request.path;
        // Run in this thread, so the card is read once the scan has been set up.
        new TaskThread(0, new ListingProvider(scanned, "analysis", null), "from_result_card").run();
        // The scanners report on their own threads: the card's id is the type its tracker waits for.
        if (!AnalyzerController.awaitType(controller, cardKey)) {
            return;
        }
        for (FeedItem card : controller.feedAdapter.items) {
            if (card.id == cardKey) {
                ScanResult found = AnalyzerController.query(cardKey, scanned);
                card.loaded = true;
                card.finished = found == null || found.count == 0 && found.size == 0;
                card.title = AnalyzerController.figures(controller.activity, found);
                controller.handler.obtainMessage(4, cardKey, 0, card).sendToTarget();
                return;
            }
        }
    }
}

package frames;

interface PairListener {
    /**
     * Receives a ViewSet together with its ActionResult in a single call.
     */
    void onResult(ViewSet views, ActionResult result);
}

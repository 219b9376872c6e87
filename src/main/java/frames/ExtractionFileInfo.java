package frames;

/** The progress sink of one extraction: the worker that runs it. */
public final class ExtractionFileInfo {
    public final WorkerThread worker;

    public ExtractionFileInfo(WorkerThread worker) {
        this.worker = worker;
    }
}

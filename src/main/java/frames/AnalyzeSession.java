/*
 * One analysis request of AnalyzerController: the path it scans and the scan listener it has
 * added to the trash manager (DispatchHandler kind 0 removes it again).
 */
package frames;

public final class AnalyzeSession {
    public final String path;
    public final ScanListener listener;

    public AnalyzeSession(String path, ScanListener listener) {
        this.path = path;
        this.listener = listener;
    }
}

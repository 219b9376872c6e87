package frames;

/**
 * What ReportManager's states map keeps about one package between scans; a removed or changed
 * package marks it invalid, so it is computed again.
 */
public final class AppRecordState {
    public boolean valid = true;
}

package frames;

import java.util.List;

/** Hears the results of an app scan under the scan's report key (TaskRunnable7 kind 2). */
public interface ReportCallback {
    void onReport(String reportKey, List results);
}

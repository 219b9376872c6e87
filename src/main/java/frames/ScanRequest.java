package frames;

import java.util.List;

/** A scan that FileScanTask runs: the folders to scan and the calls made around the scan. */
public interface ScanRequest {
    List<String> getTarget();

    void onScanStart();

    void onScanFinish();

    void onScanCancel();
}

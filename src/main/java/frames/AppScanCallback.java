package frames;

/** Hears AppScanManager's pass over the apps, one package at a time. */
public interface AppScanCallback {
    /** Asked before each package; true stops the pass. */
    boolean isCancelled();

    void onPackageScanned(String packageName, boolean isLast);
}

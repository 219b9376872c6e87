package frames;

/** Told the answer to the app's permission request to the Iadb server: 0 granted, -1 refused. */
public interface IadbAppCallback {
    void onPermissionResult(int result);
}

package frames;

import com.selvinex.filemanager.MainActivity;

public final class ConnectionStateListener implements TaskListener {
    public final int mode;

    public ConnectionStateListener(int mode) {
        this.mode = mode;
    }

    private final void ignoreState(ProgressController progressController, int value, int state) {}

    @Override
    public final void onEvent(ProgressController progressController, int value, int state) {
        if (this.mode == 0) {
            return;
        }

        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            if ("bt://".equalsIgnoreCase(mainActivity.getCurrentPath())) {
                // States 4 and 5 turn the indicator off, state 2 turns it on, and any other state
                // leaves it as it is.
                if (4 != state && 5 != state) {
                    if (2 == state) {
                        mainActivity.setBluetoothLoading(true);
                    }
                    return;
                }
                mainActivity.setBluetoothLoading(false);
            }
        }
    }
}

package frames;

import com.selvinex.filemanager.MainActivity;

/**
 * The main screen's event handler (DispatchHandler kind 19): what 3 opens the system apps page,
 * 4 shows the mount list, 5 starts the root background task.
 */
public final class MainEventReceiver {
    public final MainActivity activity;
    public final DispatchHandler handler;

    public MainEventReceiver(MainActivity activity) {
        this.activity = activity;
        this.handler = new DispatchHandler(this, 19);
    }
}

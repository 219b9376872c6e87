/* The controller of a bound page (ViewBinder.controller): the main screen it acts on (MultiTaskRunnable kind 9). */
package frames;

import com.selvinex.filemanager.MainActivity;

public final class ScreenController {
    public final MainActivity host;

    public ScreenController(MainActivity host) {
        this.host = host;
    }
}

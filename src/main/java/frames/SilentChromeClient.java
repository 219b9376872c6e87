/*
 * Returning true marks every WebView console message as handled, so WebView does not log it
 * itself.
 */
package frames;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class SilentChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }
}

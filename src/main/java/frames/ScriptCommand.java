/*
 * A script call for the web editor: the script text and the callback its result goes to.
 */
package frames;

import android.webkit.WebView;

public final class ScriptCommand {
    public final String script;
    public final ScriptCallback callback;

    public ScriptCommand(String script, ScriptCallback callback) {
        this.script = script;
        this.callback = callback;
    }

    /** Evaluates the script in the editor's page; the result goes to callback. */
    public void runOn(WebView editor) {
        editor.evaluateJavascript(script, callback);
    }
}

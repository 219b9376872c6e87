/*
 * Takes the result of a script the web editor evaluated (a JSON value as text) and hands it to
 * the ResultCallback its command was given.
 */
package frames;

import android.webkit.ValueCallback;

public final class ScriptCallback implements ValueCallback<String> {
    public final ResultCallback<String> target;

    public ScriptCallback(ResultCallback<String> target) {
        this.target = target;
    }

    @Override
    public void onReceiveValue(String value) {
        target.onResult(value);
    }
}

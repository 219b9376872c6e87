/*
 * Runs a script command in the web editor once the editor is ready: run() evaluates the command's
 * script. TaskRunnable6 kind 28 reads editor and command to answer the page's call back.
 */
package frames;

import android.webkit.WebView;

public final class EditorScriptRunnable implements Runnable {
    public final WebView editor;
    public final ScriptCommand command;

    public EditorScriptRunnable(WebView editor, ScriptCommand command) {
        this.editor = editor;
        this.command = command;
    }

    @Override
    public void run() {
        command.runOn(editor);
    }
}

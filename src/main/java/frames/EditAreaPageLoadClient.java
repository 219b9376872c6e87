/*
 * Flags the attached edit area as loaded when the WebView page finishes loading, then runs each
 * command queued in its pendingCommands list, in list order.
 */
package frames;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennenia.editor.v2.widget.text.EditAreaView;

import java.util.ArrayList;
import java.util.Iterator;

public final class EditAreaPageLoadClient extends WebViewClient {
    public final EditAreaView editArea;

    public EditAreaPageLoadClient(EditAreaView editArea) {
        this.editArea = editArea;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        EditAreaView editAreaView = this.editArea;
        editAreaView.pageLoaded = true;
        // The cast assumes pendingCommands is an ArrayList holding only EditorCommand items; any
        // other element type throws ClassCastException here.
        Iterator it = ((ArrayList) editAreaView.pendingCommands).iterator();
        while (it.hasNext()) {
            editAreaView.executeCommand((EditorCommand) it.next());
        }
    }
}

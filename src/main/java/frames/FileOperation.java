package frames;

import android.content.Context;

import java.util.List;

/** What a file action panel does with the entries picked in it (FileActionPanel.performAction). */
public interface FileOperation {
    void perform(Context context, List entries);
}

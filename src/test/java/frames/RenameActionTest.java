package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The rename action of the main screen's selection (TaskRunnable6's default kind). */
@RunWith(RobolectricTestRunner.class)
public class RenameActionTest {

    @Test
    public void anEmptyNameIsRefusedThenTheFileIsRenamedAndListed() throws Exception {
        File docs = new File(Environment.getExternalStorageDirectory(), "Docs");
        File file = new File(docs, "a.txt");
        assertTrue(docs.mkdirs() && file.createNewFile());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.openPath(docs.getPath());
        activity.selectionMode = true;
        ViewBinder binder = new ViewBinder() {
            @Override
            public void bind(View view) {
            }
        };
        binder.selectionManager = new SelectionManager(activity);

        new TaskRunnable6(29, List.of(new FileItem(file.getPath(), "a.txt", 0, 0)), binder).run();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText field = (EditText) DialogCustomViewExtKt.getCustomView(dialog);
        assertEquals("a.txt", field.getText().toString());
        assertEquals(0, field.getSelectionStart());
        assertEquals(1, field.getSelectionEnd());
        assertFalse(activity.selectionMode);

        field.setText(" ");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(file.exists());

        field.setText("b.txt");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(file.exists());
        assertTrue(new File(docs, "b.txt").exists());
        List<String> names = new ArrayList<>();
        for (FileNode node : ((BaseFragment) activity.getCurrentFragment()).items) {
            names.add(node.getName());
        }
        assertEquals(List.of("b.txt"), names);
    }
}

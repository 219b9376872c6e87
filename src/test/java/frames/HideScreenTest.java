package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfHideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

/** The drawer opens the hidden-files screen, which lists a hidden file; a long press and restore bring it back. */
@RunWith(RobolectricTestRunner.class)
public class HideScreenTest {

    @Test
    public void drawerOpensTheHiddenScreenAndRestoreBringsTheFileBack() throws Exception {
        File hiddenDir = new File(App.context.getFilesDir(), "hidden");
        hiddenDir.mkdirs();
        File hidden = new File(hiddenDir, "1");
        Files.write(hidden.toPath(), "note".getBytes());
        File original = new File(App.context.getFilesDir(), "docs/note.txt");
        try (FileWriter index = new FileWriter(new File(hiddenDir, "index"))) {
            index.write(hidden.getPath() + "\t" + original.getPath() + "\n");
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerTest.tap(main, 0, LeftDrawerAdapter.groupNameIds[5]);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(XfHideActivity.class.getName(), intent.getComponent().getClassName());
        XfHideActivity screen = Robolectric.buildActivity(XfHideActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) screen.fileGridView.contentView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView row = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("note.txt", row.getText().toString());
        assertTrue(row.performLongClick());
        assertEquals(1, screen.fileGridView.getSelectedItems().size());

        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        assertEquals(screen.getString(R.string.b3), menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(original.isFile());
        assertFalse(hidden.exists());
    }
}

package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.notifypages.ResultPageActivity;

import frames.ListItem;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The clean result's picture card opens the camouflage screen, which lists a disguised picture and deletes it in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class CamouflageScreenTest {

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pictureCardListsTheDisguisedPictureAndEditModeDeletesIt() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File disguised = new File(storage, "Download/holiday.dat");
        disguised.getParentFile().mkdirs();
        Files.write(disguised.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0});
        File plain = new File(storage, "Download/notes.dat");
        Files.write(plain.toPath(), "just text".getBytes());

        Intent resultIntent = new Intent(App.context, ResultPageActivity.class).putExtra("form_type_key", "type_clean");
        ResultPageActivity result = Robolectric.buildActivity(ResultPageActivity.class, resultIntent).setup().get();
        List cards = (List) result.resultAdapter.items;
        int picture = 0;
        while (!"cleaner_camouflage_picture://".equals(((ListItem) cards.get(picture)).path)) picture++;
        row((RecyclerView) result.findViewById(R.id.result_recyclerview), picture).performClick();
        Intent opened = shadowOf(result).getNextStartedActivity();
        assertEquals(XfCamouflageActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(result.isFinishing());

        XfCamouflageActivity screen = Robolectric.buildActivity(XfCamouflageActivity.class, opened).setup().get();
        assertEquals(screen.getString(R.string.camouflage_app_title), screen.titleText.getText().toString());
        waitUntil(() -> screen.adapter.getItemCount() == 1);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        View entry = row(list, 0);
        assertEquals("holiday.dat", ((TextView) entry.findViewById(R.id.name)).getText().toString());

        entry.performLongClick();
        assertEquals(View.VISIBLE, screen.editToolbarLayout.getVisibility());
        assertEquals("1", screen.editTitle.getText().toString());
        screen.deleteLayout.performClick();
        waitUntil(() -> screen.adapter.getItemCount() == 0);
        assertFalse(disguised.exists());
        assertTrue(plain.exists());
        assertFalse(screen.editing);

        XfCamouflageActivity.start(screen, "");
        Intent noPath = shadowOf(screen).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(XfCamouflageActivity.class, noPath).setup().get().isFinishing());
    }
}

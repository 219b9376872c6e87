package frames;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** The home page's storage card shows its root's free and total sizes once they are read. */
@RunWith(RobolectricTestRunner.class)
public class StorageCardTest {

    @Test
    public void cardShowsTheSizesOnceTheLoadEnds() throws InterruptedException {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 250);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View card = ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        TextView total = card.findViewById(R.id.total);
        String size = DecimalFormats.formatSize(1000L * ShadowStatFs.BLOCK_SIZE);
        for (int i = 0; i < 100 && !size.equals(total.getText().toString()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(size, total.getText().toString());
        assertEquals(DecimalFormats.formatSize(250L * ShadowStatFs.BLOCK_SIZE),
                ((TextView) card.findViewById(R.id.available)).getText().toString());
    }
}

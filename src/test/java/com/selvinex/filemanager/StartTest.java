package com.selvinex.filemanager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.widget.Toolbar;

import com.esuper.file.explorer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appAndMainScreenComeUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(App.getInstance());
        assertSame(activity, MainActivity.instance);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.container));
    }
}

package com.github.lorvono.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;

import org.robolectric.RuntimeEnvironment;

import com.esuper.file.explorer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanerEmptyViewTest {

    @Test
    public void tipsFromXmlAreShownAndClicksGoToTheImageOnly() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emptyTips, "Nothing to clean")
                .build();
        CleanerEmptyView view = new CleanerEmptyView(context, attrs);
        assertEquals("Nothing to clean", view.tipsView.getText().toString());

        boolean[] clicked = {false};
        view.setOnClickListener(v -> clicked[0] = true);
        assertFalse(view.performClick());
        assertFalse(clicked[0]);
        view.imageView.performClick();
        assertTrue(clicked[0]);
    }
}

package com.rennenia.editor.v2.preference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import org.robolectric.RuntimeEnvironment;

import com.rennenia.editor.v2.R;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.rennenia.editor.v2.widget.text.EditAreaView;

import frames.PreferenceDefaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SymbolBarPreference symbolBarPreference() {
        Context context = new ContextThemeWrapper(this.context, R.style.AppTheme);
        PreferenceManager manager = new PreferenceManager(context);
        PreferenceScreen screen = manager.createPreferenceScreen(context);
        SymbolBarPreference preference = new SymbolBarPreference(context);
        preference.setKey("symbol_bar");
        screen.addPreference(preference);
        preference.performClick();
        return preference;
    }

    private NoteEditorActivity newText() {
        Intent intent = new Intent("android.intent.action.MAIN").putExtra("new_text", true);
        NoteEditorActivity activity = Robolectric.buildActivity(NoteEditorActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void symbolsStoredInTheSettingTypeFromTheEditorsBar() {
        SymbolBarPreference preference = symbolBarPreference();
        preference.getEditText().setText(" ( \n\n ) ");
        preference.getDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(\n)", preference.getText());

        NoteEditorActivity activity = newText();
        LinearLayout bar = activity.findViewById(R.id.symbol_bar);
        assertEquals(2, bar.getChildCount());
        bar.getChildAt(1).performClick();
        bar.getChildAt(0).performClick();
        assertEquals(")(", activity.getAdapter().getCurrentPage().editArea.getText().toString());
    }

    @Test
    public void resetButtonStoresTheDefaultSymbols() {
        SymbolBarPreference preference = symbolBarPreference();
        preference.getEditText().setText("@");
        preference.getDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreferenceDefaults.defaultSymbols, preference.getText());
        assertEquals(PreferenceDefaults.defaultSymbols, preference.getEditText().getText().toString());
    }

    @Test
    public void fontSizeAndCursorWidthOfTheSettingsApplyToTheEditArea() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("font_size", "24").putString("cursor_width", "5").commit();
        EditAreaView editArea = newText().getAdapter().getCurrentPage().editArea;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics());
        assertEquals(px, editArea.getTextSize(), 0.01f);
        assertEquals(Math.round(5 * context.getResources().getDisplayMetrics().density), editArea.getTextCursorDrawable().getIntrinsicWidth());
    }
}

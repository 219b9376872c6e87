package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The name prompt's confirm button: a name the validator refuses keeps the dialog open. */
@RunWith(RobolectricTestRunner.class)
public class NamePromptTest {

    private final List<String> entered = new ArrayList<>();
    private InputDialog dialog;
    private NamePrompt prompt;
    private PendingAction action;

    @Before
    public void setUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = DialogFactory.Companion.getInstance().createInputDialog(activity, 0, "name", "", d -> null, d -> null);
        dialog.show();
        prompt = new NamePrompt();
        prompt.context = activity;
        prompt.handler = new Handler(Looper.getMainLooper());
        prompt.listener = entered::add;
        NameValidator notBlank = name -> !name.trim().isEmpty();
        action = new PendingAction(0, prompt, notBlank);
    }

    private TextInputLayout nameRow() {
        return dialog.findViewById(R.id.pincode_username_row);
    }

    @Test
    public void anEmptyNameIsRefusedThenAValidOneGoesToTheListener() {
        new NamePromptClickListener(action, dialog, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertNotNull(nameRow().getError());
        assertEquals("a0h", ShadowToast.getTextOfLatestToast());
        assertTrue(entered.isEmpty());

        nameRow().getEditText().setText("Reports");
        new NamePromptClickListener(action, dialog, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("Reports"), entered);
    }

    @Test
    public void cancelClosesTheDialogAndTellsThePromptsHandler() {
        new NamePromptClickListener(action, dialog, 1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertTrue(prompt.handler.hasMessages(7));
        assertNull(nameRow().getError());
        assertTrue(entered.isEmpty());
    }
}

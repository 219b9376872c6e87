/*
 * Kotlin Function1 with two behaviors chosen by mode. The TextInputLayout constructor sets mode 0,
 * in which invoke handles a dialog: it reads an email and a description, then either rejects an
 * invalid email with a Snackbar or sends a restore request email and dismisses the dialog. The
 * other constructor sets mode 1, in which invoke passes the stored values and a JSONArray to
 * yads.dt0.a.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.SubscriptionActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import kotlin.Unit;

public final class SupportRequestAction implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final int restoreResult;
    public final Object layout;
    public final Object emailLayout;
    public final Object activity;

    public SupportRequestAction(int restoreResult, yads.xo0 layout, String emailLayout, Object activity) {
        this.mode = 1;
        this.restoreResult = restoreResult;
        this.layout = layout;
        this.emailLayout = emailLayout;
        this.activity = activity;
    }

    public SupportRequestAction(TextInputLayout emailLayout, SubscriptionActivity activity, TextInputLayout descriptionLayout, int restoreResult) {
        // In this mode, layout holds the email input and the field emailLayout holds the
        // description input.
        this.mode = 0;
        this.layout = emailLayout;
        this.activity = activity;
        this.emailLayout = descriptionLayout;
        this.restoreResult = restoreResult;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                MaterialDialog dialogWrapper = (MaterialDialog) obj;
                TextInputLayout emailInput = (TextInputLayout) this.layout;
                SubscriptionActivity activity = (SubscriptionActivity) this.activity;
                EditText editText = emailInput.getEditText();
                Editable text;
                String email = null;
                String trim;
                // A missing EditText or missing text gives null, which becomes an empty string;
                // otherwise surrounding whitespace is trimmed, so "  x  " becomes "x".
                trim = (editText == null || (text = editText.getText()) == null || (trim = text.toString()) == null) ? null : kotlin.text.StringsKt.trim((CharSequence) trim).toString();
                if (trim == null) {
                    trim = "";
                }
                editText = ((TextInputLayout) this.emailLayout).getEditText();
                // The description is read and trimmed the same way, and an absent one also becomes
                // an empty string.
                String description = (editText == null || (text = editText.getText()) == null || (email = text.toString()) == null) ? null : kotlin.text.StringsKt.trim((CharSequence) email).toString();
                if (description == null) {
                    description = "";
                }
                // An empty or malformed email logs support_invalid_email and shows a short
                // Snackbar, and the dialog stays open.
                if (TextUtils.isEmpty(trim) || !Patterns.EMAIL_ADDRESS.matcher(trim).matches()) {
                    AnalyticsLogger2.logEvent("support_invalid_email");
                    Snackbar.make(emailInput, activity.getString(R.string.aog), Snackbar.LENGTH_SHORT).show();
                } else {
                    // The body lists the trimmed account and adds a description block only when
                    // one was typed. It also states the restore result as text: 1 is lifetime, 2
                    // is subscription, 3 is lifetime_not_found_current_account, 4 is not_found, 5
                    // is query_failed, and any other n is unknown_n, so 7 gives unknown_7.
                    SyncScheduler.sendEmail(activity, "", activity.getString(R.string.et, activity.getString(R.string.d6)), "VIP Restore Request\n\nGoogle Account Used for Purchase:\n" + trim + "\n\n" + (description.length() > 0 ? "Description:\n" + description + "\n\n" : "") + "App Version: 1.5.8_79\nRestore Result: " + (this.restoreResult != 1 ? this.restoreResult != 2 ? this.restoreResult != 3 ? this.restoreResult != 4 ? this.restoreResult != 5 ? "unknown_" + this.restoreResult : "query_failed" : "not_found" : "lifetime_not_found_current_account" : "subscription" : "lifetime"));
                    AnalyticsLogger2.logEvent("support_send");
                    dialogWrapper.dismiss();
                }
                // Both outcomes return Unit, which Kotlin callers of a Function1 expect.
                return Unit.INSTANCE;
            }
            default:
                // Mode 1 casts the stored fields back to the types the mode-1 constructor took and
                // passes the argument as a JSONArray.
                return yads.dt0.a(this.restoreResult, (yads.xo0) this.layout, (String) this.emailLayout, this.activity, (JSONArray) obj);
        }
    }
}

package frames;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;

/** Tells that the purchase went through and premium is active; its listener hears the dismissal. */
public final class PremiumDialog2 extends Dialog {
    public PremiumDialog2(Context context, PremiumDialogListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText(R.string.premium_purchase_done);
        content.addView(message);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(view -> dismiss());
        content.addView(ok);
        setContentView(content);
        setOnDismissListener(listener);
    }
}

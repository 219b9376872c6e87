package frames;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;

/**
 * The recall offer: tells the plan offered to the audience and opens the premium page with all
 * plans (PremiumPlanClickListener). Its dismissal is logged once by DismissDispatcher kind 9,
 * unless an action was taken.
 */
public final class PremiumDialog extends Dialog {
    public final Context context;
    public final PremiumRecallEntry entry;
    public final LinearLayout contentView;
    public boolean actionTaken;
    public boolean dismissLogged;
    public boolean allPlansClicked;

    public PremiumDialog(Context context, PremiumRecallEntry entry) {
        super(context);
        this.context = context;
        this.entry = entry;
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        TextView offer = new TextView(context);
        offer.setText(entry.selection.productId);
        contentView.addView(offer);
        Button allPlans = new Button(context);
        allPlans.setText(R.string.premium_all_plans);
        allPlans.setOnClickListener(new PremiumPlanClickListener(this));
        contentView.addView(allPlans);
        setContentView(contentView);
        setOnDismissListener(new DismissDispatcher(this, 9));
    }
}

package frames;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.esuper.file.explorer.R;

/** The rate-the-app dialog: a good rating (4 or 5 stars) opens the app's store page; any rating closes it. */
public final class StarRatingHolder extends Dialog {
    public final RatingBar ratingBar;

    public StarRatingHolder(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.rate_app);
        content.addView(title);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                rate(rating);
            }
        });
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    private void rate(float rating) {
        Context context = getContext();
        if (rating >= 4f) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(context, context.getString(R.string.rate_app_thanks), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtils.show(context, context.getString(R.string.rate_app_thanks), Toast.LENGTH_SHORT);
        }
        dismiss();
    }
}

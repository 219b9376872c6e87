/*
 * Footer row for a list, where findViews must run before bind, which takes a Boolean. With true,
 * bind shows the progress bar and one string; with false, it hides the bar and shows the other
 * string. The text view is always made visible, a non-Boolean argument throws ClassCastException
 * and null throws NullPointerException.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class RecentFooterHolder extends BaseItemHolder{

    public TextView footerText;
    public ProgressBar footerProgress;

    public RecentFooterHolder(Context context, int layout){
        super(context, layout);
    }

    @Override
    public final void findViews(View view){
        footerText = view.findViewById(R.id.recent_footer_txt);
        footerProgress = view.findViewById(R.id.recent_footer_prg);
    }
    @Override
    public final void bind(Object obj){
        Boolean status = (Boolean)obj;
        footerText.setVisibility(View.VISIBLE);
        if(status.booleanValue()){
            footerProgress.setVisibility(View.VISIBLE);
            footerText.setText(R.string.afr);
            return;
        }
        footerProgress.setVisibility(View.GONE);
        footerText.setText(R.string.a1x);
    }
}

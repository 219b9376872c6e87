package frames;

import android.view.View;

import com.esuper.file.explorer.R;

/**
 * The drawer's widget row (LeftDrawerAdapter group 12): a tap marks its news as seen, so the red
 * dot (key_show_red_dot_widget) goes and stays gone.
 */
public final class RedDotClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter adapter;
    public final View row;

    public RedDotClickListener(LeftDrawerAdapter adapter, View row) {
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        adapter.prefs.edit().putBoolean("key_show_red_dot_widget", false).apply();
        row.findViewById(R.id.v_red_dot).setVisibility(View.GONE);
    }
}

/*
 * Shows a result screen after an action. The screen is themed dark or blue, and MainListAdapter
 * lists follow-up cards chosen by the intent's form_type_key extra. A task is scheduled to run 600
 * ms later. Users without the premium purchase also get a native ad, loaded when its ad unit is
 * switched on.
 */
package com.selvinex.filemanager.module.activity.notifypages;

import android.content.Intent;

import android.app.Activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;
import com.github.valmedex.AdUnits;

import frames.DelayedExecutor;
import frames.IndexedRunnable;
import frames.MainListAdapter;
import frames.NativeAdLoader;
import frames.PremiumBilling;
import frames.ListItem;
import frames.ReturnClickListener;
import frames.TaggedAdapter;
import frames.ThemeUtils;
import com.selvinex.filemanager.module.activity.SettingActivity;
import frames.InsetsUtils;

public class ResultPageActivity extends BaseActivity {
    /**
     * Passed to the NativeAdLoader constructor.
     */
    public static final int DEFAULT_REQUEST = 0;
    public LinearLayout animContent;
    public NativeAdLoader adLoader;
    public LinearLayout toolbar;
    public LinearLayout cardContent;
    public String formType;
    public MainListAdapter resultAdapter;

    /** Opens the result page of a finished tool; formType picks its cards ("form_type_key"). */
    public static void start(Activity activity, String formType) {
        Intent intent = new Intent(activity, ResultPageActivity.class);
        intent.putExtra("form_type_key", formType);
        activity.startActivity(intent);
    }

    @Override
    public final void applyTheme() {
        // Only the exact value "Dark" matches; any other theme value, including null, gets the
        // light style.
        if ("Dark".equals(SettingActivity.getThemeName())) {
            setTheme(R.style.qg);
            return;
        }
        setTheme(R.style.qi);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same dark or blue colour is reused for the status bar and the toolbar layout further
        // down.
        int color = Color.parseColor(ThemeUtils.isDarkTheme() ? "#1C1C1E" : "#0583F4");
        Window window = getWindow();
        // Android requires FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        this.formType = getIntent().getStringExtra("form_type_key");
        setContentView(R.layout.ae);
        // Inset handling is limited to API level 35 and above, where Android lays windows out edge
        // to edge for apps that target it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            InsetsUtils.applyInsets(findViewById(R.id.root_view));
        }
        this.cardContent = (LinearLayout) findViewById(R.id.ll_result_card_content);
        this.animContent = (LinearLayout) findViewById(R.id.ll_result_anim_content);
        this.toolbar = (LinearLayout) findViewById(R.id.ll_toolbar);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.result_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MainListAdapter adapter = new MainListAdapter(this);
        this.resultAdapter = adapter;
        recyclerView.setAdapter(adapter);
        // The card list depends only on formType, which is null when the extra is missing;
        // notifyDataSetChanged makes the adapter redraw after the list is swapped.
        this.resultAdapter.items = ListItem.cardsFor(this.formType);
        this.resultAdapter.notifyDataSetChanged();
        ((TextView) findViewById(R.id.tv_type)).setText("");
        ((TextView) findViewById(R.id.tv_title)).setText("");
        ((TextView) findViewById(R.id.tv_optimize_type)).setText("");

        // This listener is replaced by the ResultExitListener set further down, so back clicks
        // reach only that one.
        findViewById(R.id.iv_back).setOnClickListener(new ReturnClickListener(this));
        // A two-colour top gradient; GradientDrawable defaults to a top-to-bottom orientation, so
        // the first colour sits at the top.
        int[] colors = {Color.parseColor(ThemeUtils.isDarkTheme() ? "#FF1C1C1E" : "#FF0583F4"), Color.parseColor(ThemeUtils.isDarkTheme() ? "#FF272B2F" : "#FF2CC0F8")};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        findViewById(R.id.ll_top).setBackground(gradientDrawable);
        findViewById(R.id.tool_bar_layout).setBackgroundColor(Color.parseColor(ThemeUtils.isDarkTheme() ? "#1C1C1E" : "#0583F4"));
        findViewById(R.id.iv_back).setOnClickListener(new ReturnClickListener(this));
        // Runs an IndexedRunnable built with this activity and 16 after 600 ms.
        DelayedExecutor.postDelayed(600L, new IndexedRunnable(this, 16));
        PremiumBilling instance = PremiumBilling.getInstance();
        instance.getClass();
        // Ads load only when the purchase is not owned and the UNIT_NATIVE_RESULT switch is on.
        if (!PremiumBilling.isOwned()) {
            AdUnits adUnits = AdUnits.UNIT_NATIVE_RESULT;
            if (adUnits.isSwitch()) {
                String priority = adUnits.getPriority();
                NativeAdLoader adLoaderWrapper = this.adLoader;
                if (adLoaderWrapper != null) {
                    // Any earlier loader is destroyed before it is replaced, so only one native ad
                    // request stays alive.
                    adLoaderWrapper.destroy();
                }
                NativeAdLoader w = new NativeAdLoader(DEFAULT_REQUEST);
                this.adLoader = w;
                // Ad results go to a TaggedAdapter built with this activity and 27.
                w.load(priority, adUnits.toAdPids(), new TaggedAdapter(this, 27));
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (this.adLoader != null) {
            this.adLoader.destroy();
            this.adLoader = null;
        }
        super.onDestroy();
    }
}

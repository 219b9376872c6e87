/*
 * Handles the choice in list dialogs: id 0 applies a chosen theme, and any other id stores a
 * chosen search engine. In each case the second argument is the index of the chosen entry.
 */
package frames;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.SettingActivity;

public final class ThemeSearchEngineListener implements kotlin.jvm.functions.Function3 {
    public final int id;
    public final AppSettingsFragment fragment;

    public ThemeSearchEngineListener(AppSettingsFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                MaterialDialog alertDialogWrapper = (MaterialDialog) obj;
                int intValue = ((Integer) obj2).intValue();
                CharSequence charSequence = (CharSequence) obj3;
                // Choosing the theme that is already selected does nothing.
                if (intValue != this.fragment.selectedThemeIndex) {
                    this.fragment.applyTheme(this.fragment.themeValues[intValue]);
                    String str = this.fragment.themeValues[intValue];
                    int i = SettingActivity.state;
                    // The new theme is stored in memory and in preferences, then the app
                    // configuration is applied again. The activity finishes with RESULT_OK, so the
                    // caller can react to the change.
                    ThemeState.current = str;
                    PrefsHelper.get(App.instance).edit().putString("key_pref_theme_setting", str).apply();
                    ConfigUtils.apply(App.instance, App.instance.getResources().getConfiguration());
                    this.fragment.getActivity().setResult(Activity.RESULT_OK);
                    this.fragment.getActivity().finish();
                }
                return null;
            default:
                MaterialDialog alertDialogWrapper2 = (MaterialDialog) obj;
                int intValue2 = ((Integer) obj2).intValue();
                CharSequence charSequence2 = (CharSequence) obj3;
                int i2 = SettingActivity.state;
                // The index is stored as given and also used to read search_engine_names for the
                // summary, so it must lie within that array.
                PrefsHelper.get(App.instance).edit().putInt("key_pref_search_engine", intValue2).apply();
                this.fragment.searchEnginePreference.setSummary(this.fragment.getResources().getStringArray(R.array.search_engine_names)[intValue2]);
                return null;
        }
    }
}

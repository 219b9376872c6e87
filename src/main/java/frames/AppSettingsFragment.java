package frames;

import android.os.Bundle;

import androidx.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.SettingActivity;
import com.selvinex.filemanager.module.setting.BaseSettingsFragment;

import java.util.Arrays;

/**
 * The list of SettingActivity: the switches that the program reads through SettingActivity, the
 * theme and search-engine choices (ThemeSearchEngineListener kinds 0 and 1), and the entries that
 * open the other settings pages in its place.
 */
public class AppSettingsFragment extends BaseSettingsFragment {
    public String[] themeValues;
    public int selectedThemeIndex;
    public Preference searchEnginePreference;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.setting);
        themeValues = getResources().getStringArray(R.array.theme_values);
        selectedThemeIndex = Arrays.asList(themeValues).indexOf(SettingActivity.getThemeName());
        Preference theme = findPreference("key_pref_theme_setting");
        theme.setSummary(selectedThemeIndex < 0 ? themeValues[0] : themeValues[selectedThemeIndex]);
        theme.setOnPreferenceClickListener(preference -> choose(R.array.theme_values, Math.max(selectedThemeIndex, 0), 0));
        searchEnginePreference = findPreference("key_pref_search_engine");
        searchEnginePreference.setSummary(getResources().getStringArray(R.array.search_engine_names)[searchEngine()]);
        searchEnginePreference.setOnPreferenceClickListener(preference -> choose(R.array.search_engine_names, searchEngine(), 1));
    }

    private int searchEngine() {
        return PrefsHelper.get(requireContext()).getInt("key_pref_search_engine", 0);
    }

    /** Opens a single-choice list whose pick goes to ThemeSearchEngineListener of the given kind. */
    private boolean choose(int items, int selected, int kind) {
        MaterialDialog dialog = new MaterialDialog(requireActivity(), MaterialDialog.getDEFAULT_BEHAVIOR());
        DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null,
                Arrays.asList(getResources().getStringArray(items)), null, selected, false, 0, 0,
                new ThemeSearchEngineListener(this, kind));
        dialog.show();
        return true;
    }

    /** Gives the host screen the chosen theme's style ("Dark" one style, any other the other). */
    public void applyTheme(String name) {
        requireActivity().setTheme("Dark".equals(name) ? R.style.jd : R.style.je);
    }
}

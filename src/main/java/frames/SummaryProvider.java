package frames;

import androidx.preference.Preference;

/** Supplies the summary text of a {@link Preference}. */
public interface SummaryProvider {
  /**
   * Provide the summary for the given {@link Preference}.
   *
   * @param preference the {@link Preference} instance requesting the summary
   * @return the summary string for the preference
   */
  CharSequence provideSummary(Preference preference);

}

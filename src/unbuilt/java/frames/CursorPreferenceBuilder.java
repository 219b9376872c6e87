/*
 * Turns the builder's entries and values into cursor preference options that all share one view
 * type, and hands them to setItems.
 */
package frames;

import android.content.Context;

import com.rennenia.editor.v2.preference.dialog.vh.PrefCursorViewHolder;

import java.util.ArrayList;

public final class CursorPreferenceBuilder extends PreferenceBuilder {
  public CursorPreferenceBuilder(Context context, int type, int pos) {
    super(context, type, pos);
  }

  @Override
  public final PreferenceBuilder build() {
    // One view type is resolved once and used for every option.
    int viewType = resolveViewType(PrefCursorViewHolder.class);
    ArrayList<PrefOption> options = new ArrayList<>();

    // Null entries produce no options; values must be at least as long as entries, or indexing
    // values throws.
    for (int i = 0, length = entries == null ? 0 : entries.length; i < length; i++) {
      PrefOption option = new PrefOption(viewType);
      option.title = entries[i];
      option.value = values[i];
      options.add(option);
    }

    setItems(options);

    return this;
  }
}

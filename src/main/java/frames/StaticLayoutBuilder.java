/*
 * Gathers layout options with defaults (full text, normal alignment, unlimited lines, no extra
 * spacing, padding included) and turns them into a StaticLayout through StaticLayout.Builder.
 * Single-line layouts are ellipsized before building, and when right-to-left they are
 * right-aligned. Calling build() changes the end and alignment fields, so those changes carry over
 * into later builds.
 */
package frames;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/** Builder for {@link StaticLayout}. */
public final class StaticLayoutBuilder {
  public final TextPaint paint;
  public final int width;
  public CharSequence text;
  public int end;
  public Layout.Alignment alignment;
  public int maxLines;
  public float spacingAdd;
  public float spacingMult;
  public int hyphenationFrequency;
  public boolean includePad;
  public TextUtils.TruncateAt ellipsize;
  public boolean isRtl;

  public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
    this.text = text;
    this.paint = paint;
    this.width = width;
    end = text.length();
    alignment = Layout.Alignment.ALIGN_NORMAL;
    maxLines = Integer.MAX_VALUE;
    spacingAdd = 0f;
    spacingMult = 1f;
    hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
    includePad = true;
    ellipsize = null;
  }

  public final StaticLayout build() {
    if (text == null) {
      text = "";
    }
    // A negative width is clamped to 0.
    int currentWidth = Math.max(0, width);
    CharSequence text = this.text;
    if (maxLines == 1) {
      // With one line, the text is shortened to fit the width before layout, so the builder sees
      // text that already fits.
      text = TextUtils.ellipsize(text, paint, currentWidth, ellipsize);
    }
    // Ellipsizing may shorten the text, so end is clamped; for example, 40 characters cut to 12
    // make end 12, and it stays 12 for later builds.
    end = Math.min(text.length(), end);
    // If the text is RTL and single-line, make it start on the right side by using ALIGN_NORMAL,
    // which follows the right-to-left text direction.
    if (isRtl && maxLines == 1) {
      alignment = Layout.Alignment.ALIGN_NORMAL;
    }

    StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, currentWidth);
    builder.setAlignment(alignment);
    builder.setIncludePad(includePad);
    builder.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
    if (ellipsize != null) {
      builder.setEllipsize(ellipsize);
    }
    builder.setMaxLines(maxLines);
    // Line spacing is set only when it differs from the defaults of 0 added and a multiplier of 1.
    if (spacingAdd != 0 || spacingMult != 1) {
      builder.setLineSpacing(spacingAdd, spacingMult);
    }
    // Hyphenation frequency applies only to multi-line layouts.
    if (maxLines > 1) {
      builder.setHyphenationFrequency(hyphenationFrequency);
    }
    return builder.build();
  }
}

/*
 * The markdown viewer's banner slot: once closed, the banner stays hidden; prefs keep the unit's
 * last show time.
 */
package com.github.valmedex;

import frames.AdPreferences;

public final class MarkdownAdHost {
    public boolean closed;
    public final AdPreferences prefs = AdPreferences.getInstance();
}

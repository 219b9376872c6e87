/*
 * Whether an ad load has answered, and with which status.
 */
package com.github.lorvono.space;

import com.github.valmedex.LoadStatus;

public final class AdLoadState {
    public volatile boolean loaded;
    public volatile LoadStatus loadStatus;
}

/*
 * Holds a BaseTrashCleanFragment reference as a TrashCleanCallback, adding no methods of its own.
 */
package com.github.lorvono.space;

import frames.TrashCleanCallback;

public final class TrashResultWrapper implements TrashCleanCallback {

    public final BaseTrashCleanFragment target;

    public TrashResultWrapper(BaseTrashCleanFragment target) {
        this.target = target;
    }

}

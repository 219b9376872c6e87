/*
 * Base for a pending request tied to a BaseExtractor, keeping the request kind and a metadata
 * Bundle; subclasses report whether they are connected and handle a failed ConnectionResult.
 */
package frames;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionState {

    public Boolean pending;

    public final BaseExtractor client;

    public final int requestKind;

    public final Bundle requestMetadata;

    public final BaseExtractor owner;
    public boolean finished;

    public ConnectionState(BaseExtractor extractor, int requestKind, Bundle requestMetadata) {
        this.client = extractor;
        this.owner = extractor;
        // A new state starts as pending and not finished, and both client and owner refer to the
        // same extractor.
        this.pending = Boolean.TRUE;
        this.finished = false;
        this.requestKind = requestKind;
        this.requestMetadata = requestMetadata;
    }

    public abstract boolean isConnected();

    public abstract void onConnectionFailed(ConnectionResult result);
}

package frames;

import android.os.Bundle;

/** Told when a Play services API client connects (with the connection hint) or is suspended. */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}

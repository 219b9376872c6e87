package frames;

import android.os.Bundle;

/** Hears an event of the crash reporter, with its parameters (AuthChallengeParser logs it). */
public interface EventReceiver {
    void onEvent(Bundle params);
}

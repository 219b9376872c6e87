package frames;

import android.content.Context;
import android.os.Handler;

/**
 * A prompt that asks for a name: its context, the handler that is sent message 7 when the prompt
 * is cancelled, and the listener that gets a name once its validator accepts it.
 */
public class NamePrompt {
    public Context context;
    public Handler handler;
    public NameListener listener;
}

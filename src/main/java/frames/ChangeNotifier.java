package frames;

import java.util.ArrayList;

/** Tells its listeners that the editor's lists of choices (such as the encodings) changed. */
public class ChangeNotifier {
    private static final ChangeNotifier instance = new ChangeNotifier();
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public static ChangeNotifier getInstance() {
        return instance;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners))
            listener.run();
    }
}

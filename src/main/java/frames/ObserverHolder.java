package frames;

import java.util.ArrayList;

/** Holds observers; one goes when it is removed (null removes none). */
public final class ObserverHolder {
    public final ArrayList<Object> observers = new ArrayList<>();

    public synchronized void removeObserver(Object observer) {
        observers.remove(observer);
    }
}

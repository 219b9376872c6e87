package frames;

/** Holds the sessions component a lazy provider handed out (MultiCallback's get). */
public final class FirebaseSessionsHolder {
    public final com.google.firebase.sessions.d sessions;

    public FirebaseSessionsHolder(com.google.firebase.sessions.d sessions) {
        this.sessions = sessions;
    }
}

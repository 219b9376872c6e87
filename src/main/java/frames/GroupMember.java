package frames;

/** A member of a GroupHost; it hears the host's value. */
public interface GroupMember {
    void onHostValue(Object value);
}

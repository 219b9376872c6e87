package frames;

/** What a list dialog built by DialogBuilder2 hands its items to (MultiCallback is one). */
public interface DialogItemCallback {
}

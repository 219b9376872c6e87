package frames;

/** A frame of an ID3 tag, named by its four-letter id. */
public abstract class TagFrame {
    public final String id;

    public TagFrame(String id) {
        this.id = id;
    }
}

package frames;

/** The reader's chapter text as it is loaded, held by {@link ReaderViewModel}. */
public class ReaderRepository {
    public final StringBuilder text = new StringBuilder();

    public void appendText(CharSequence charSequence) {
        if (charSequence != null) {
            this.text.append(charSequence);
        }
    }

    public CharSequence getText() {
        return this.text;
    }
}

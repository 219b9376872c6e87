package frames;

/**
 * The text that the reader shows (ReaderViewModel.repository): a loaded page replaces it
 * (TaskRunnable8 kind 23), text read on arrives at its end (kind 24).
 */
public class ReaderRepository {
    public final StringBuilder text = new StringBuilder();
    public int chapter = -1;
    public int page = -1;

    public synchronized void applyPage(ChapterPage chapterPage) {
        chapter = chapterPage.chapter;
        page = chapterPage.index;
        text.setLength(0);
        if (chapterPage.text != null) {
            text.append(chapterPage.text);
        }
    }

    public synchronized void appendText(CharSequence charSequence) {
        text.append(charSequence);
    }

    public synchronized String getText() {
        return text.toString();
    }
}

package frames;

/** One page of a book's chapter as the reader loads it (TaskRunnable8 kind 23): its chapter, its index there and its text. */
public final class ChapterPage {
    public final int chapter;
    public final int index;
    public final CharSequence text;

    public ChapterPage(int chapter, int index, CharSequence text) {
        this.chapter = chapter;
        this.index = index;
        this.text = text;
    }
}

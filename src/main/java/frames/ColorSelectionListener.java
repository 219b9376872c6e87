package frames;

/** Listens to a ColorEditor's pick; ActionRunner kind 13 shows the picked value. */
public class ColorSelectionListener {
    public final ColorEditor editor;

    public ColorSelectionListener(ColorEditor editor) {
        this.editor = editor;
    }
}

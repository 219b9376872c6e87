/*
 * Stand-in for the PDF reader's page layout (a document renderer, not rebuilt): the document, the
 * unscaled place of each page, the view it is shown in, the render options and the reader's
 * controller with its page annotations.
 */
package frames;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class PdfPageLayout {
    public static final class AnnotationStore {
        public final AnnotationSnapshot current = new AnnotationSnapshot();

        public AnnotationSnapshot snapshot() {
            AnnotationSnapshot copy = new AnnotationSnapshot();
            copy.byPage.putAll(current.byPage);
            return copy;
        }
    }

    public static final class State {
        public final AnnotationStore annotations = new AnnotationStore();
    }

    public static final class Controller {
        public final State state = new State();
    }

    public final PageDocument document;
    public final View view;
    public final List<Rect> pageRects = new ArrayList<>();
    public Object renderOptions;
    public final Controller controller = new Controller();

    public PdfPageLayout(PageDocument document, View view) {
        this.document = document;
        this.view = view;
    }
}

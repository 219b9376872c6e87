/*
 * Stand-in for the PDF reader's annotations at one moment (the reader is not rebuilt): the marks
 * of each page, by page index.
 */
package frames;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnnotationSnapshot {
    public final Map<Integer, List> byPage = new HashMap<>();
}

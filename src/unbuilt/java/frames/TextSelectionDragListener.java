/*
 * Handles the drag of one selection handle in a ContentTextView: mode 0 moves the start handle and
 * any other mode moves the end handle. invoke receives a float that is added to line top and
 * bottom, the text position under the finger, and its page, line and column range. It updates the
 * view's selectStart and selectEnd TextPos objects in place, repositions the handles and calls
 * refreshSelection. When one handle crosses the other, the reverse flags flip, the old anchor
 * moves to the other side and the dragged position becomes the far end.
 */
package frames;

import com.github.solvolix.ui.book.read.page.ContentTextView;
import com.github.solvolix.ui.book.read.page.entities.TextLine;
import com.github.solvolix.ui.book.read.page.entities.TextPage;
import com.github.solvolix.ui.book.read.page.entities.TextPos;

public final class TextSelectionDragListener implements QuintFunction {
    public final int mode;
    public final ContentTextView view;

    public TextSelectionDragListener(ContentTextView contentTextView, int mode) {
        this.mode = mode;
        this.view = contentTextView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int currentMode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContentTextView contentTextView = this.view;
        float floatValue = (Float) obj;
        TextPos pos = (TextPos) obj2;
        TextPage textPage = (TextPage) obj3;
        TextLine lineItem = (TextLine) obj4;
        TextColumnRange relativePos = (TextColumnRange) obj5;
        switch (currentMode) {
            case 0:
                // Dragging the start handle
                int stateOnStartDrag = ContentTextView.sharedState;
                // The getClass() calls act as null checks and throw NullPointerException before
                // any selection state changes.
                pos.getClass();
                textPage.getClass();
                lineItem.getClass();
                relativePos.getClass();
                TextPos selectStart = contentTextView.selectStart;
                TextPos selectEnd = contentTextView.selectEnd;
                // An equal position means the handle is still on the same character, so the
                // selection and handles stay as they are.
                if (selectStart.compare(pos) != 0) {
                    // A compare result of 0 or less means the new start is at or before the end,
                    // so start takes it directly. For example, start 3 dragged to 5 with end at 9
                    // moves start to 5.
                    if (pos.compare(selectEnd) <= 0) {
                        selectStart.upData(pos);
                        // The x coordinate uses the column's start edge for a touch position and
                        // its end edge otherwise. The y values are the line bottom and line top,
                        // each shifted by the float.
                        contentTextView.updateStartHandle(pos.isTouch() ? relativePos.getStart() : relativePos.getEnd(), lineItem.getLineBottom() + floatValue, floatValue + lineItem.getLineTop());
                    } else {
                        // Start handle moved past the end: the handles swap roles
                        contentTextView.reverseStartCursor = true;
                        contentTextView.reverseEndCursor = false;
                        // moveStartTo(selectEnd) runs before selectEnd is overwritten, so start
                        // takes the old end. For example, start 3 and end 9 dragged to 12 give
                        // start 9 and end 12.
                        contentTextView.moveStartTo(selectEnd);
                        selectEnd.upData(pos);
                        // The end handle uses the column start only when the end is neither a
                        // touch position nor the last position, and the column end otherwise.
                        contentTextView.updateEndHandle(!selectEnd.isTouch() && !selectEnd.isLast() ? relativePos.getStart() : relativePos.getEnd(), lineItem.getLineBottom() + floatValue);
                    }
                    contentTextView.refreshSelection();
                }
                return unit;
            default:
                // Dragging the end handle
                int stateOnEndDrag = ContentTextView.sharedState;
                pos.getClass();
                textPage.getClass();
                lineItem.getClass();
                relativePos.getClass();
                TextPos currentEnd = contentTextView.selectEnd;
                TextPos currentStart = contentTextView.selectStart;
                if (pos.compare(currentEnd) != 0) {
                    // A result of 0 or more keeps the end at or after the start, so no swap is
                    // needed.
                    if (pos.compare(currentStart) >= 0) {
                        currentEnd.upData(pos);
                        contentTextView.updateEndHandle(!currentEnd.isTouch() && !currentEnd.isLast() ? relativePos.getStart() : relativePos.getEnd(), lineItem.getLineBottom() + floatValue);
                    } else {
                        // End handle moved before the start: the handles swap roles
                        contentTextView.reverseEndCursor = true;
                        contentTextView.reverseStartCursor = false;
                        // Mirrors the start-handle swap: the end takes the old start before the
                        // start is overwritten. For example, start 3 and end 9 dragged to 1 give
                        // start 1 and end 3.
                        contentTextView.moveEndTo(currentStart);
                        currentStart.upData(pos);
                        contentTextView.updateStartHandle(pos.isTouch() ? relativePos.getStart() : relativePos.getEnd(), lineItem.getLineBottom() + floatValue, floatValue + lineItem.getLineTop());
                    }
                    contentTextView.refreshSelection();
                }
                return unit;
        }
    }
}

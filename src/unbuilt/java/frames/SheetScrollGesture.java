/*
 * Turns touch input on a spreadsheet view into scrolling and selection. Drags scroll directly
 * through onScroll. A fling starts the Scroller at the current zoomed offset, and computeScroll,
 * called once per animation frame, applies the change since the previous frame and requests
 * another frame until the Scroller stops. onTouch tells a tap from a drag using touchDown and
 * scrolled. On a tap it walks row heights and column widths from the first visible cell to find
 * the cell, row or column under the finger and selects it. ScrollState.INSTANCE.idle is shared
 * state that is false while a fling animation runs.
 */
package frames;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

public final class SheetScrollGesture extends FlingGestureHandler {
    /**
     * Must be set before touches arrive: onTouch does nothing while it is null, and the other
     * methods dereference it directly.
     */
    public SheetContainer sheetContainer;
    /**
     * Last Scroller position already applied, in zoomed pixels; computeScroll scrolls by the
     * difference from it.
     */
    public int lastScrollX;
    public int lastScrollY;
    /**
     * Set on ACTION_DOWN, so an ACTION_UP is treated as a possible tap only when its down event
     * was seen.
     */
    public boolean touchDown;
    /**
     * Set by any drag or fling movement; a release while it is still false counts as a tap.
     */
    public boolean scrolled;

    public SheetScrollGesture(Context context, GestureOwner owner) {
        super(context, owner);
    }

    /**
     * Each animation step returns early, so idle is reached only once the Scroller has no more
     * offsets. The first call after that sets idle to true, and later calls leave it unchanged.
     */
    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scrolling = true;
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            ScrollState.INSTANCE.idle = false;
            SheetView sheetView = sheetContainer.getSheetView();
            // Example: lastScrollX 150 and currX 170 scroll the view by 20, and 170 then becomes
            // the new baseline.
            if (currX != lastScrollX || currY != lastScrollY) {
                scrolled = true;
                sheetView.rowHeader.applyZoom(sheetView.zoom);
                sheetView.scrollBy(Math.round(currX - lastScrollX),
                        Math.round(currY - lastScrollY));
                lastScrollX = currX;
                lastScrollY = currY;
                sheetContainer.postInvalidateOnAnimation();
                return;
            }
            // No movement this frame: keep requesting frames while the Scroller still runs, and
            // stop once it has finished.
            if (scroller.isFinished()) {
                return;
            }
            sheetContainer.postInvalidateOnAnimation();
            return;
        }
        ScrollState holder = ScrollState.INSTANCE;
        if (holder.idle) {
            return;
        }
        holder.idle = true;
    }

    /**
     * Seeds the baseline with the current offset times zoom, so the first frame's delta is
     * measured from where the view actually is; offsetX 100 at zoom 1.5 starts at 150.
     */
    @Override
    public final void fling(int velocityX, int velocityY) {
        float zoom = sheetContainer.getSheetView().zoom;
        int round = Math.round(sheetContainer.getSheetView().offsetX * zoom);
        int round2 = Math.round(sheetContainer.getSheetView().offsetY * zoom);
        lastScrollX = round;
        lastScrollY = round2;
        Scroller scroller = this.scroller;
        SheetView sheetView = sheetContainer.getSheetView();
        int round3 = Math.round(sheetView.sheet.totalWidth * sheetView.zoom);
        SheetView sheetView1 = sheetContainer.getSheetView();
        // The fling is clamped between 0 and the sheet's total width and height, each scaled by
        // zoom.
        scroller.fling(round, round2, velocityX, velocityY, 0, round3, 0, Math.round(sheetView1.sheet.totalHeight * sheetView1.zoom));
        sheetContainer.postInvalidate();
    }

    /**
     * distanceX and distanceY are the finger movement since the previous scroll event, so they go
     * straight to scrollBy, rounded to whole pixels.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        SheetView sheetView = sheetContainer.getSheetView();
        scrolled = true;
        sheetView.rowHeader.applyZoom(sheetView.zoom);
        sheetView.scrollBy(Math.round(distanceX), Math.round(distanceY));
        sheetContainer.postInvalidate();
        return true;
    }

    /**
     * Always returns false. Only ACTION_DOWN (0) and ACTION_UP (1) are handled here, and every
     * event is first passed to the superclass.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (sheetContainer != null) {
            super.onTouch(view, motionEvent);
            int action = motionEvent.getAction();
            if (action == 0) {
                touchDown = true;
                scrolled = false;
                return false;
            }
            if (action == 1) {
                if (touchDown) {
                    touchDown = false;
                    // The gesture scrolled, so this release selects nothing.
                    if (scrolled) {
                        scrolled = false;
                    } else {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        float headerHeight = sheetContainer.getSheetView().columnHeader.size;
                        // Row cap for the walk, lowered to 65536 below when the workbook uses the
                        // legacy format.
                        int maxRow = 1048576;
                        if (!(headerHeight > y) && !(sheetContainer.getSheetView().rowHeader.size > x)) {
                            // Tap inside the grid: find the cell under the finger
                            SheetView sheetView = sheetContainer.getSheetView();
                            float left = sheetView.rowHeader.size;
                            float top = sheetView.columnHeader.size;
                            VisibleRange range = sheetView.visibleRange;
                            int row = range.firstRow;
                            int column = range.firstColumn;
                            if (sheetView.sheet.workbook.legacyFormat) {
                                maxRow = 65536;
                            }
                            // Adds each visible row's height to top until top passes the tap, so
                            // row ends one past the row that was hit. Example: with a header of
                            // 40, first visible row 10, rows 20 high and a tap at y 75, top
                            // reaches 60 at row 11 and 80 at row 12, and the loop stops.
                            while (top <= y && row <= maxRow) {
                                SheetRow rowInfo = sheetView.sheet.getRow(row);
                                if (rowInfo != null && rowInfo.isHidden()) {
                                    row++;
                                    continue;
                                }
                                float height = Math.round((rowInfo == null ? sheetView.sheet.defaultRowHeight : rowInfo.height) * sheetView.zoom);
                                VisibleRange visible = sheetView.visibleRange;
                                // A first row scrolled partly out of view contributes only its
                                // visible height, which matches what is drawn.
                                if (row == visible.firstRow && !visible.rowFullyVisible) {
                                    height = Math.round(visible.visibleRowHeight * sheetView.zoom);
                                }
                                top += height;
                                row++;
                            }
                            int maxColumn = sheetView.sheet.workbook.legacyFormat ? 256 : 16384;
                            // Hidden columns still advance column but add no width, so a tap can
                            // never land on them.
                            for (; left <= x && column <= maxColumn; column++) {
                                if (!sheetView.sheet.isColumnHidden(column)) {
                                    float width = Math.round(sheetView.sheet.getColumnWidth(column) * sheetView.zoom);
                                    VisibleRange visible = sheetView.visibleRange;
                                    if (column == visible.firstColumn && !visible.columnFullyVisible) {
                                        width = Math.round(visible.visibleColumnWidth * sheetView.zoom);
                                    }
                                    left += width;
                                }
                            }
                            sheetContainer.getSheetView().sheet.selectionType = 0;
                            SheetView selectedView = sheetContainer.getSheetView();
                            // Both walks overshoot by one, so stepping back gives the cell that
                            // was hit: row 12 in the example becomes 11.
                            row--;
                            column--;
                            selectedView.selectCell(row, column);
                            // The control is sent the same action code after header taps as well.
                            sheetContainer.getControl().handleAction(536870919, null);
                            sheetContainer.postInvalidate();
                        } else {
                            float x1 = motionEvent.getX();
                            float y1 = motionEvent.getY();
                            SheetView sheetView = sheetContainer.getSheetView();
                            float headerWidth = sheetView.rowHeader.size;
                            // Only the row-header strip below the column header, or the
                            // column-header strip to the right of the row header, selects
                            // anything. A tap in the top-left corner changes no selection but
                            // still notifies the control.
                            if (headerWidth > x1 && sheetView.columnHeader.size < y1) {
                                // Tap on the row header selects a whole row
                                SheetModel sheet = sheetView.sheet;
                                sheet.selectionType = 1;
                                float y2 = motionEvent.getY();
                                SheetView rowSheetView = sheetContainer.getSheetView();
                                float top = rowSheetView.columnHeader.size;
                                int row = rowSheetView.visibleRange.firstRow;
                                if (rowSheetView.sheet.workbook.legacyFormat) {
                                    maxRow = 65536;
                                }
                                // Same height walk as for a cell tap, with hidden rows skipped
                                // inside the loop while row still advances past them.
                                for (; top <= y2 && row <= maxRow; row++) {
                                    SheetRow rowInfo = rowSheetView.sheet.getRow(row);
                                    if (rowInfo == null || !rowInfo.isHidden()) {
                                        float height = Math.round((rowInfo == null ? rowSheetView.sheet.defaultRowHeight : rowInfo.height) * rowSheetView.zoom);
                                        VisibleRange visible = rowSheetView.visibleRange;
                                        if (row == visible.firstRow && !visible.rowFullyVisible) {
                                            height = Math.round(visible.visibleRowHeight * rowSheetView.zoom);
                                        }
                                        top += height;
                                    }
                                }
                                // Undo the one-row overshoot before storing the selected row.
                                row--;
                                sheet.selectedRow = row;
                                sheet.updateSelection();
                            } else if (headerWidth < x1 && sheetView.columnHeader.size > y1) {
                                // Tap on the column header selects a whole column
                                SheetModel sheet = sheetView.sheet;
                                sheet.selectionType = 2;
                                float x2 = motionEvent.getX();
                                SheetView columnSheetView = sheetContainer.getSheetView();
                                float left = columnSheetView.rowHeader.size;
                                int column = columnSheetView.visibleRange.firstColumn;
                                int maxColumn = columnSheetView.sheet.workbook.legacyFormat ? 256 : 16384;
                                // Same width walk as for a cell tap, overshooting by one column.
                                for (; left <= x2 && column <= maxColumn; column++) {
                                    if (!columnSheetView.sheet.isColumnHidden(column)) {
                                        float width = Math.round(columnSheetView.sheet.getColumnWidth(column) * columnSheetView.zoom);
                                        VisibleRange visible = columnSheetView.visibleRange;
                                        if (column == visible.firstColumn && !visible.columnFullyVisible) {
                                            width = Math.round(visible.visibleColumnWidth * columnSheetView.zoom);
                                        }
                                        left += width;
                                    }
                                }
                                column--;
                                sheet.selectedColumn = column;
                                sheet.updateSelection();
                            }
                            sheetContainer.getControl().handleAction(536870919, null);
                        }
                    }
                }
                // Any release clears both flags; a fling that runs on after it sets scrolled
                // again, and the next press clears it.
                scrolled = false;
                touchDown = false;
                sheetContainer.postInvalidate();
                return false;
            }
        }
        // Moves and other actions, and every event while sheetContainer is null, end here without
        // further handling.
        return false;
    }

}

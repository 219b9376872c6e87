/*
 * Lays out a text document as one continuous page of paragraph and table views, a batch at a time.
 * Each layoutItems pass adds at most 20 items, starting at layoutOffset and placed below lastItem.
 * A LayoutThread keeps going while isLayoutActive holds. Every item is linked as a child and
 * registered in the ViewCache for lookups by offset, and its extent feeds updateSize. reset
 * rebuilds from offset zero, restartLayout empties the cache and carries on from the current
 * offset, and dispose stops the thread and drops all references, after which no other method can
 * be used.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.reader.office.java.awt.Rectangle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class PageLayout extends BaseView implements LayoutHost {
   public final ViewCache cache;
   /**
    * Most recent item; its bottom edge is where the next pass starts and where the page height
    * ends.
    */
   public ParagraphView lastItem;
   public LayoutThread layoutThread;
   /**
    * Offset where the next pass begins; layout is complete once this reaches the document length.
    */
   public long layoutOffset;
   public PageAttributes layoutInfo;
   public TextDocument document;
   public WordPageView view;
   public ParagraphState paragraphState;
   public boolean layoutActive;
   /**
    * The layout loop stops when this is false; layoutItems sets it to true on entry.
    */
   public boolean layoutPending = true;
   public LayoutAttributes layoutState;
   public TableLayoutKit wordLayout;
   /**
    * Widest item span plus the 5-pixel left inset seen so far, used by updateSize as a lower bound
    * for width.
    */
   public int maxContentWidth;

   public PageLayout(WordPageView view) {
      this.view = view;
      this.document = view.getDocument();
      this.layoutThread = new LayoutThread(this);
      this.layoutActive = true;
      this.layoutInfo = new PageAttributes();
      this.layoutInfo.layoutMode = 1;
      this.paragraphState = new ParagraphState();
      this.layoutState = new LayoutAttributes();
      this.cache = new ViewCache(23);
      this.wordLayout = new TableLayoutKit();
   }

   @Override
   public final synchronized void ensureVisible() {
      // Lays out the next batch first; only when that batch reaches the end of the document does
      // the code below report completion and clamp scrolling.
      this.layoutItems();
      this.updateSize();
      if (this.layoutOffset >= ((ParagraphDocument)this.document).getLength()) {
         this.view.getControl().actionEvent(22, Boolean.TRUE);
         this.view.getControl().actionEvent(26, Boolean.FALSE);
         Rectangle visibleRect = this.view.getVisibleRect();
         int scrollX = visibleRect.x;
         int scrollY = visibleRect.y;
         int zoomedWidth = (int)((float)width * this.view.getZoom());
         int zoomedHeight = (int)((float)height * this.view.getZoom());
         // For example, zoomed width 800 with visible x 500 and width 400 reaches 900, so scrollX
         // becomes 400.
         if (visibleRect.x + visibleRect.width > zoomedWidth) {
            scrollX = zoomedWidth - visibleRect.width;
         }

         if (visibleRect.y + visibleRect.height > zoomedHeight) {
            scrollY = zoomedHeight - visibleRect.height;
         }

         // keep the visible area inside the laid-out page
         if (scrollX != visibleRect.x || scrollY != visibleRect.y) {
            // Posted so the scroll runs on the view's UI thread rather than inside this
            // synchronized call.
            this.view.post(new PageScrollRunnable(this, scrollX, scrollY));
         }
      }

      this.view.postInvalidate();
      WordPageView view = this.view;
      // Once the laid-out height covers the bottom of the visible area, or layout has finished,
      // the export-after-zoom flag is cleared and its event is fired.
      if (view.exportImageAfterZoom && (height * view.getZoom() >= this.view.getScrollY() + this.view.getHeight() || this.layoutOffset >= ((ParagraphDocument)this.document).getLength())) {
         this.view.setExportImageAfterZoom(false);
         this.view.getControl().actionEvent(536870922, null);
      }

   }

   @Override
   public final ViewCache getCache() {
      return this.cache;
   }

   @Override
   public final boolean isLayoutActive() {
      // False after dispose, and also once every offset has been laid out.
      return this.layoutActive && this.layoutOffset < ((ParagraphDocument)this.document).getLength();
   }

   @Override
   public final synchronized void dispose() {
      super.dispose();
      this.layoutActive = false;
      LayoutThread thread = this.layoutThread;
      // Detaches the layout thread and flags it as stopped; the thread is not joined here.
      thread.layout = null;
      thread.stopped = true;
      this.layoutThread = null;
      this.view = null;
      // A second dispose throws NullPointerException, because the thread and these fields are
      // already null.
      this.layoutInfo.getClass();
      this.layoutInfo = null;
      this.paragraphState.getClass();
      this.paragraphState = null;
      this.layoutState.getClass();
      this.layoutState = null;
      this.lastItem = null;
      this.document = null;
      this.wordLayout = null;
   }

   @Override
   public final void draw(Canvas canvas, int originX, int originY, float scale) {
      // Fills with -1, which as an ARGB int is opaque white.
      canvas.drawColor(-1);
      // Turns this page's position into canvas coordinates at the given scale and passes that to
      // the children as their origin.
      int left = originX + (int)((float)this.x * scale);
      int top = originY + (int)((float)this.y * scale);
      BaseView child = this.firstChild;
      Rect clipBounds = canvas.getClipBounds();

      // children are ordered top to bottom, so stop after the first one below the clip
      boolean drawn = false;
      for(; child != null; child = child.next) {
         if (child.isInClip(clipBounds, left, top, scale)) {
            child.draw(canvas, left, top, scale);
            drawn = true;
         } else if (drawn) {
            break;
         }
      }

   }

   @Override
   public final PageContainer getView() {
      return this.view;
   }

   @Override
   public final OfficeControl getControl() {
      return this.view.getControl();
   }

   @Override
   public final TextDocument getDocument() {
      return this.view.getDocument();
   }

   @Override
   public final short getType() {
      return (short)1;
   }

   @Override
   public final void getBoundsByOffset(long offset, Rectangle rect, boolean forward) {
      // The cached view that holds the offset fills in its local bounds. The positions of its
      // ancestors are then added up to, but not including, the first of type 1, which is this
      // page's type, and last this page's own position. An offset that is not cached only gets the
      // page shift.
      BaseView target = this.cache.getView(offset);
      if (target != null) {
         target.getBoundsByOffset(offset, rect, forward);

         for(BaseView ancestor = target.parent; ancestor != null && ancestor.getType() != 1; ancestor = ancestor.parent) {
            rect.x += ancestor.x;
            rect.y += ancestor.y;
         }
      }

      rect.x += this.x;
      rect.y += this.y;
   }

   @Override
   public final long getOffsetAt(int pointX, int pointY, boolean forward) {
      int localX = pointX - this.x;
      int localY = pointY - this.y;
      BaseView child = this.firstChild;
      if (child == null) {
         return -1L;
      } else {
         // A point at or above the first child's top uses the first child. Otherwise the child
         // whose vertical span contains localY is picked: children at y 5 and 105, each 100 high,
         // give the second for localY 150.
         if (localY > child.y) {
            for(; child != null; child = child.next) {
               if (localY >= child.y && localY < child.y + child.getLayoutSpan((byte)1)) {
                  break;
               }
            }
         }

         // A point below every child falls back to the first child.
         if (child == null) {
            child = this.firstChild;
         }

         if (child != null) {
            return child.getOffsetAt(localX, localY, forward);
         } else {
            return -1L;
         }
      }
   }

   public final synchronized void restartLayout() {
      TextDocument document = this.view.getDocument();
      ViewCache cache = this.cache;
      // Emptied under the cache's own lock. Since layoutOffset is not reset, only items laid out
      // after this point are registered again.
      synchronized(cache) {
         ArrayList views = (ArrayList)cache.views;
         if (views != null) {
            views.clear();
         }
      }

      this.layoutItems();
      if (this.layoutOffset < ((ParagraphDocument)document).getLength()) {
         // A thread can be started only once, so start is called only while it is still NEW.
         if (this.layoutThread.getState() == Thread.State.NEW) {
            this.layoutThread.start();
         }

         this.view.getControl().actionEvent(26, Boolean.TRUE);
      }

      this.updateSize();
   }

   public final synchronized void reset() {
      // Rebuilds from offset zero: drops the children, table state, list counters and cache, then
      // lays out the first batch.
      super.dispose();
      this.wordLayout.clear();
      LinkedHashMap lists = (LinkedHashMap)this.view.getControl().getSysKit().getListManager().lists;
      Iterator keys = lists.keySet().iterator();

      // restart numbering of every list
      while(keys.hasNext()) {
         // Both the list counter and every level counter go to zero; a null levels array is
         // skipped.
         ListData list = (ListData)lists.get((Integer)keys.next());
         if (list != null) {
            list.counter = 0;
            ListLevel[] levels = list.levels;
            if (levels != null) {
               for(int index = 0; index < levels.length; ++index) {
                  levels[index].counter = 0;
               }
            }
         }
      }

      ViewCache cache = this.cache;
      synchronized(cache) {
         ArrayList views = (ArrayList)cache.views;
         if (views != null) {
            views.clear();
         }
      }

      // With lastItem cleared, the next pass starts at top 5 and assigns firstChild again.
      this.maxContentWidth = 0;
      this.lastItem = null;
      this.layoutOffset = 0L;
      this.layoutItems();
      if (this.layoutOffset < ((ParagraphDocument)this.document).getLength()) {
         // Turned back on only when there is still text left to lay out.
         this.layoutActive = true;
         if (this.layoutThread.getState() == Thread.State.NEW) {
            this.layoutThread.start();
         }

         this.view.getControl().actionEvent(26, Boolean.TRUE);
      }

      this.updateSize();
      WordPageView view = this.view;
      if (view.exportImageAfterZoom && (height * view.getZoom() >= this.view.getScrollY() + this.view.getHeight() || this.layoutOffset >= ((ParagraphDocument)this.document).getLength())) {
         this.view.setExportImageAfterZoom(false);
         this.view.getControl().actionEvent(536870922, null);
      }

   }

   public final void layoutItems() {
      this.layoutPending = true;
      BaseView last = this.lastItem;
      int top;
      if (last == null) {
         // An empty page starts 5 pixels down; later passes continue from the previous item's
         // bottom.
         top = 5;
      } else {
         top = last.y + last.height;
      }

      boolean zoomAfterLayout = this.view.getControl().getMainFrame().isZoomAfterLayoutForWord();
      View pageView = this.view;
      int availableWidth;
      if (zoomAfterLayout) {
         // With zoom-after-layout the screen width is divided by the zoom: 1080 pixels at zoom 2.0
         // give 540, then 530 after the 10-pixel margin below.
         availableWidth = (int)((float)pageView.getResources().getDisplayMetrics().widthPixels / this.view.getZoom());
      } else {
         availableWidth = pageView.getResources().getDisplayMetrics().widthPixels;
      }

      // A 10-pixel total margin; items are placed at x 5.
      availableWidth -= 10;
      long documentLength = ((ParagraphDocument)this.document).getLength();
      TextDocument document = this.view.getDocument();
      // The height budget starts unlimited and shrinks by each item's height as it is passed to
      // the layout kits.
      int remainingHeight = Integer.MAX_VALUE;

      // lay out at most 20 items per pass
      for(int count = 0; count < 20; ++count) {
         long offset = this.layoutOffset;
         if (offset >= documentLength || !this.layoutPending) {
            break;
         }

         Element element = document.getParagraph(offset);
         ParagraphView item;
         // Paragraphs with attribute 4107 are swapped for the element getTableElement returns at
         // this offset and built as a type 9 view; all others become type 5 views.
         if (ListUtils.hasAttribute((AttributeSet)((AbstractElement)element).attributes, (short)4107)) {
            element = ((WordDocument)document).getTableElement(this.layoutOffset);
            item = (ParagraphView)ViewFactory.createView(this.view.getControl(), element, null, 9);
            BaseView previous = this.lastItem;
            // Table layout state carries over only between items built from the same element; a
            // different element clears it.
            if (previous != null && element != previous.element) {
               this.wordLayout.clear();
            }
         } else {
            item = (ParagraphView)ViewFactory.createView(this.view.getControl(), element, null, 5);
         }

         item.parent = this;
         item.startOffset = ((AbstractElement)element).startOffset;
         AbstractElement paragraph = (AbstractElement)element;
         item.endOffset = paragraph.endOffset;
         BaseView previous = this.lastItem;
         // The first item of the page becomes firstChild; later ones are chained after the
         // previous item in both directions.
         if (previous == null) {
            this.firstChild = item;
         } else {
            previous.next = item;
            item.prev = previous;
         }

         item.x = 5;
         item.y = top;
         short itemType = item.getType();
         TableLayoutKit tableLayout = this.wordLayout;
         // Type 9 items go to layoutTable. Any other item clears the table state and applies its
         // paragraph attributes before paragraph layout.
         if (itemType == 9) {
            tableLayout.layoutTable(this.view.getControl(), document, this, this.layoutInfo, this.paragraphState, this.layoutState, (TableView)item, this.layoutOffset, availableWidth, remainingHeight, 1, false);
         } else {
            tableLayout.clear();
            ListUtils.applyParagraphAttributes(this.view.getControl(), this.layoutState, (AttributeSet)paragraph.attributes);
            LayoutAttributes state = this.layoutState;
            int rightIndent = state.rightIndent;
            // Negative indents are clamped before layout, so a leftIndent of -20 becomes 0.
            if (rightIndent < 0) {
               rightIndent = 0;
            }

            state.rightIndent = rightIndent;
            int leftIndent = state.leftIndent;
            if (leftIndent < 0) {
               leftIndent = 0;
            }

            state.leftIndent = leftIndent;
            ParagraphLayoutKit.layoutParagraph(this.view.getControl(), document, this.layoutInfo, this.paragraphState, this.layoutState, item, this.layoutOffset, availableWidth, remainingHeight, 1);
         }

         // Span 1 serves as the height, as it does against y in getOffsetAt. Span 0 plus the
         // 5-pixel inset feeds maxContentWidth.
         int itemHeight = item.getLayoutSpan((byte)1);
         this.maxContentWidth = Math.max(item.getLayoutSpan((byte)0) + 5, this.maxContentWidth);
         remainingHeight -= itemHeight;
         // Moving layoutOffset to the item's end offset is what makes the next iteration go to the
         // next paragraph.
         this.layoutOffset = item.endOffset;
         this.lastItem = item;
         // Registered so getBoundsByOffset can find this item by offset.
         this.cache.add(item);
         top += itemHeight;
      }

   }

   public final void updateSize() {
      // Does nothing until the first item exists. After that, width is at least the view's width
      // and height reaches the last item's bottom: y 905 with height 40 gives 945.
      if (this.lastItem != null) {
         int maxWidth = Math.max(this.view.getWidth(), this.maxContentWidth);
         BaseView last = this.lastItem;
         int bottom = last.y + last.height;
         width = maxWidth;
         height = bottom;
      }

   }
}

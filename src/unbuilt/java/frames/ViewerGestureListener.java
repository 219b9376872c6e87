/*
 * Drives scrolling and tapping for a WordView. fling starts the inherited scroller within the
 * zoomed document bounds. Each computeScroll call moves the view to the scroller's position and
 * requests the tiles about to come into view. Taps are converted from screen to document
 * coordinates, to clear a text selection or to fire a hyperlink through the control's action
 * events. The viewer field must be set before any event arrives, since every method uses it
 * without a check.
 */
package frames;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.reader.office.java.awt.Rectangle;

import java.util.ArrayList;

public final class ViewerGestureListener extends AbstractGestureListener
{
   public WordView viewer;

   // 这是上次滚动结束的位置，由下一次（也就是现在）滚动的开始点
   public int lastScrollX,
           lastScrollY;

   public ViewerGestureListener(Context context, MainControl baseControl)
   {
      super(context, baseControl);
   }

   @Override
   public final void computeScroll()
   {
      super.computeScroll();

      // 当前是需要滚动的，则处理之
      if (scroller.computeScrollOffset())
      {
         flinging = true;
         int x = scroller.getCurrX();
         int y = scroller.getCurrY();
         // Direction of travel since the last applied scroll position: 1, -1 or 0 on each axis.
         int dy = y > lastScrollY ? 1
            : y < lastScrollY ? -1 : 0;
         int dx = x > lastScrollX ? 1
            : x < lastScrollX ? -1 : 0;
         // Tiles are 200 pixels on a side. y=450 in a 1000-pixel-high view gives rows 2 to 7, and
         // moving down widens that to row 8, so the next row is requested ahead of time.
         int top = y / 200;
         int bottom = (y + viewer.getHeight()) / 200;
         int left = x / 200;
         int right = (x + viewer.getWidth()) / 200;
         if (dy > 0)
            ++bottom;
         else if (dy < 0)
            --top;
         if (dx > 0)
            ++right;
         else if (dx < 0)
            --left;

         viewer.getTileManager().requestTiles(top, bottom, left, right, viewer.getZoom());

         // 滚动到位置
         if (x != viewer.getScrollX() || y != viewer.getScrollY())
         {
            lastScrollX = x;
            lastScrollY = y;
            viewer.scrollTo(x, y);
         }
         // Requests the next animation frame, so computeScroll keeps advancing until the scroller
         // finishes.
         viewer.postInvalidateOnAnimation();
      }
      else
      {
         TouchTracker tracker = TouchTracker.INSTANCE;
         // Once the scroller has finished, the shared TouchTracker is marked active again.
         if (!tracker.active)
            tracker.active = true;
      }
   }

   @Override
   public final void fling(int velocityX, int velocityY)
   {
      final Rectangle rect = viewer.getVisibleRect();
      final float zoom = viewer.getZoom();
      lastScrollX = rect.x;
      lastScrollY = rect.y;
      final int width = (int) (viewer.getWordWidth() * zoom),
         height = (int) (viewer.getWordHeight() * zoom);
      // Limits are the zoomed content size minus the visible size, floored at 0. An 800-wide
      // document at zoom 1.5 is 1200 wide, so a 1080-wide view can fling to x=120, while content
      // narrower than the view cannot move sideways.
      scroller.fling(rect.x, rect.y, velocityX, velocityY, 0,
         Math.max(0, width - rect.width), 0, Math.max(0, height - rect.height));
      viewer.postInvalidate();
   }

   public final void onTapAt(MotionEvent e)
   {
      resetTouchState();

      // Screen to document coordinates: add the scroll offset, then divide by zoom, so x=100 with
      // scrollX 500 at zoom 2 gives 300.
      final int x = (int)((e.getX() + viewer.getScrollX()) / viewer.getZoom()),
         y = (int)((e.getY() + viewer.getScrollY()) / viewer.getZoom());
      viewer.getPositionAt(x, y);
      // 取消掉选择高亮
      if (viewer.getHighlight().isSelectText())
      {
         viewer.getHighlight().removeHighlight();
         viewer.getStatus().getClass();
         viewer.postInvalidate();
      }
   }

   @Override
   public final boolean onDoubleTapEvent(MotionEvent e)
   {
      // Returns true after the inherited handling, so the double-tap event counts as consumed.
      super.onDoubleTapEvent(e);
      return true;
   }

   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2,
      float distanceX, float distanceY)
   {
      // distanceX and distanceY are added as ints, dropping fractions of a pixel.
      viewer.scrollTo(viewer.getScrollX() + (int) distanceX,
         viewer.getScrollY() + (int) distanceY);
      return true;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent e)
   {
      super.onSingleTapUp(e);

      final int action = e.getAction();
      if (action == MotionEvent.ACTION_UP)
      {
         // 转换到文档视图坐标值
         final int x = (int)((e.getX() + viewer.getScrollX()) / viewer.getZoom()),
            y = (int)((e.getY() + viewer.getScrollY()) / viewer.getZoom());
         long pos = viewer.getPositionAt(x, y);
         if (pos >= 0)
         {
            final ElementNode wrapper = ((WordDocument)viewer.getDocument()).getElement(pos);
            if (wrapper != null)
            {
               // Attribute 12 is used as an index into the link manager's list; Integer.MIN_VALUE
               // marks it absent and is mapped to -1.
               int linkIndex = ((ElementAttributes)((AbstractElement)wrapper).attributes).getAttribute((short) 12, true);
               if (linkIndex == Integer.MIN_VALUE)
                  linkIndex = -1;
               if (linkIndex >= 0)
               {
                  final ArrayList links =
                     (ArrayList) control.getSysKit().getLinkManager().links;
                  LinkItem selected = null;
                  // The index is checked against the list size, so an index past the end fires no
                  // action.
                  if (linkIndex >= 0 && linkIndex < links.size())
                     selected = (LinkItem) links.get(linkIndex);
                  if (selected != null)
                     control.actionEvent(536870920, selected);
               }
            }
         }
      }
      return true;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent e)
   {
      try
      {
         super.onTouch(v, e);
         switch (e.getAction())
         {
            case MotionEvent.ACTION_UP:
               // When zoomChanged was set during the gesture, it is reset, and one or two extra
               // action events fire depending on the root type and the main frame's setting; event
               // 20 is sent on every release.
               if (zoomChanged)
               {
                  zoomChanged = false;
                  if (viewer.getCurrentRootType() == 0)
                     control.actionEvent(536870922, null);
                  if (control.getMainFrame().isZoomAfterLayoutForWord())
                     control.actionEvent(805306373, null);
               }
               viewer.getControl().actionEvent(20, null);
               break;
            case MotionEvent.ACTION_DOWN:
               TouchTracker.INSTANCE.active = true;
               onTapAt(e);
               break;
         }
      }
      catch (Exception e2)
      {
         // Any exception during touch handling goes to the error handler with false. false is
         // still returned, so the event is reported as not consumed.
         e2.getMessage();
         ((ErrorHandler) control.getSysKit().errorHandler).handle(e2, false);
      }
      return false;
   }
}

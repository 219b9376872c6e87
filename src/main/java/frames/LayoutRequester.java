/*
 * Marks a ResizableLayout dirty and requests layout, choosing by kind which flags to set.
 */
package frames;

public final class LayoutRequester
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (kind)
        {
        // Kind 0 sets only the measure flag and does nothing when the view has no child; kind 1
        // sets both flags; any other kind sets only the layout flag.
        case 0:
            if (view.child != null)
            {
                view.measureDirty = true;
                view.requestLayout();
                return;
            }
            break;

        case 1:
            view.measureDirty = true;
            view.layoutDirty = true;
            view.requestLayout();
            return;

        default:
            view.layoutDirty = true;
            view.requestLayout();
            break;
        }
    }

    public final int kind;
    public final ResizableLayout view;

    public LayoutRequester(ResizableLayout layout, int i)
    {
        kind = i;
        view = layout;
    }
}

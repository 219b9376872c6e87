/*
 * Abstract ViewGroup base for dialog sections that can draw a divider line. It prepares an
 * anti-aliased stroke Paint sized from md_divider_height and colours it from the dialog's theme
 * each time getDividerPaint is called. setDialog must run before getDividerPaint or getDialog,
 * because getDialog throws while no dialog is set. setDrawDivider stores the flag and invalidates
 * the view so it is drawn again.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.esuper.file.explorer.R;

import java.util.Objects;

public abstract class DialogDividerLayout extends ViewGroup {
    public final Paint dividerPaint = new Paint();
    public final int dividerHeight;
    public boolean drawDivider;
    public MaterialDialog dialog;

    public DialogDividerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Uses the rounded int pixel size of the same resource whose float form sets the stroke
        // width below.
        this.dividerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.md_divider_height);
        // ViewGroups skip onDraw by default, and clearing willNotDraw lets the divider be painted.
        setWillNotDraw(false);
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.dividerPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.md_divider_height));
        this.dividerPaint.setAntiAlias(true);
    }

    private final int getDividerColor() {
        Context context = getDialog().getContext();
        Objects.requireNonNull(context);
        return ViewUtils3.resolveColor(context, null, R.attr.md_divider_color, null, 10);
    }

    public final Paint getDividerPaint() {
        // The colour is resolved again on every call instead of once in the constructor, because
        // the dialog, and so its context, only exists after setDialog.
        this.dividerPaint.setColor(getDividerColor());
        return this.dividerPaint;
    }

    public final MaterialDialog getDialog() {
        MaterialDialog current = this.dialog;
        if (current != null) {
            return current;
        }
        // Reached only while dialog is unset. The trailing throw null ends the method if the
        // helper ever returns.
        ObjectsUtil.throwUninitializedPropertyAccess("dialog");
        throw null;
    }

    public final int getDividerHeight() {
        return this.dividerHeight;
    }

    public final boolean getDrawDivider() {
        return this.drawDivider;
    }

    public final void setDialog(MaterialDialog dialog) {
        Objects.requireNonNull(dialog);
        this.dialog = dialog;
    }

    public final void setDrawDivider(boolean drawDivider) {
        this.drawDivider = drawDivider;
        // Invalidation makes a flag change show without waiting for some other redraw.
        invalidate();
    }
}

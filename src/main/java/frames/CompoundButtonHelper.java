/*
 * Reads button-drawable and tint attributes for an AppCompat-style compound button, and later
 * reapplies the stored tint to its button or check-mark drawable. loadFromAttributes resolves the
 * styled attributes and sets the button drawable, falling back between two attribute slots. It
 * then pushes the tint list and mode through the view's own setters rather than into this object's
 * fields. applyButtonTint and applyCheckMarkTint read the has-flags and tint fields, which must be
 * set before they are called. The constructor accepts any TextView, but each method casts it to
 * CompoundButton or CheckedTextView, so calling the method that doesn't match the view throws
 * ClassCastException.
 */
package frames;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class CompoundButtonHelper {
    /**
     * The flags separate "no tint requested" from a tint explicitly set to null. The apply methods
     * overwrite a property only when its flag is true.
     */
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    public boolean pending;
    public final TextView view;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;

    public CompoundButtonHelper(TextView textView) {
        this.view = textView;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                // mutate gives this drawable its own state, so tinting it does not recolor other
                // views that share the same drawable resource.
                Drawable mutated = buttonDrawable.mutate();
                if (this.hasButtonTintList) {
                    mutated.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutated.setTintMode(this.buttonTintMode);
                }
                // A stateful drawable is synced to the view's current drawable state. Otherwise it
                // would show its default-state color until the next state change.
                if (mutated.isStateful()) {
                    mutated.setState(compoundButton.getDrawableState());
                }
                // Reinstalls the mutated instance on the button.
                compoundButton.setButtonDrawable(mutated);
            }
        }
    }

    public void applyCheckMarkTint() {
        CheckedTextView checkedTextView = (CheckedTextView) this.view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                Drawable mutated = checkMarkDrawable.mutate();
                if (this.hasButtonTintList) {
                    mutated.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutated.setTintMode(this.buttonTintMode);
                }
                // Same state sync as for the button drawable, using the CheckedTextView's current
                // drawable state.
                if (mutated.isStateful()) {
                    mutated.setState(checkedTextView.getDrawableState());
                }
                checkedTextView.setCheckMarkDrawable(mutated);
            }
        }
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        int[] attrs = R.styleable.CompoundButton;
        // The wrapper is recycled in the finally block, so every path, including exceptions,
        // releases the TypedArray.
        androidx.appcompat.widget.TintTypedArray env = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, 0);
        TypedArray typedArray = env.getWrappedTypeArray();
        ViewTags.storeAttributes(compoundButton, compoundButton.getContext(), attrs, attributeSet, env.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean buttonDrawableSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                // A resource id of 0 means the slot held no reference, so nothing is set from it.
                // A NotFoundException is swallowed and leaves buttonDrawableSet false, which lets
                // slot 0 be tried next.
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException ignored) {
                    }
                }
            }
            // Fall back to attribute 0 when attribute 1 is missing or its drawable can't be found
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    // Unlike slot 1, a load failure here is not caught. It propagates after the
                    // finally block recycles the array.
                    compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(env.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The -1 is only used if the stored value can't be read as an int. parseTintMode
                // returns the null default for codes it does not map.
                compoundButton.setButtonTintMode(androidx.appcompat.widget.DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            env.recycle();
        }
    }
}

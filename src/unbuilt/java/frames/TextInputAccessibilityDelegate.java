/*
 * Builds the accessibility node for a TextInputLayout's edit field from the layout's text, hint,
 * placeholder, error and counter state. It then lets the layout's icon delegate add to both the
 * node and populated events. The node text prefers the typed text, then the hint, with the
 * placeholder added when the hint is not expanded, and finally the placeholder alone.
 */
package frames;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout layout;

    public TextInputAccessibilityDelegate(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        EditText editText = layout.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = layout.getHint();
        CharSequence error = layout.getError();
        CharSequence placeholderText = layout.getPlaceholderText();
        int counterMaxLength = layout.getCounterMaxLength();
        CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hintExpanded = layout.v0;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // An error is shown when error text is set or when a counter overflow description exists.
        boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText;
        if (!hintEmpty) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }
        StartLayout startLayout = layout.c;
        View prefixView = startLayout.prefixView;
        // Visibility 0 is View.VISIBLE; a visible prefix labels the node and is read before it,
        // and otherwise the icon view is read first.
        if (prefixView.getVisibility() == 0) {
            nodeInfo.setLabelFor(prefixView);
            nodeInfo.setTraversalAfter(prefixView);
        } else {
            nodeInfo.setTraversalAfter(startLayout.iconView);
        }
        if (!textEmpty) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setText(hintText);
            // For example, the hint Size with the placeholder 10 MB, while the hint is not
            // expanded, gives Size, 10 MB.
            if (!hintExpanded && placeholderText != null) {
                nodeInfo.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // On API 26 and above the hint goes in its own field; older versions fold it into the
            // text, so text 42 with the hint Size becomes 42, Size.
            if (Build.VERSION.SDK_INT >= 26) {
                info.setHintText(hintText);
            } else {
                nodeInfo.setText(!textEmpty ? text + ", " + hintText : hintText);
            }
            // The hint is marked as showing only while the field is empty.
            info.setShowingHintText(textEmpty);
        }
        // The maximum length is exposed only when the text length equals the counter limit; a
        // limit of 10 with 10 characters gives 10, and anything else gives -1.
        nodeInfo.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (showError) {
            // When both exist, the error text takes precedence over the overflow description.
            nodeInfo.setError(errorEmpty ? counterOverflowDescription : error);
        }
        AppCompatTextView helperTextView = layout.k.helperTextView;
        if (helperTextView != null) {
            nodeInfo.setLabelFor(helperTextView);
        }
        layout.d.getIconDelegate().onInitializeAccessibilityNodeInfo(info);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityevent) {
        super.onPopulateAccessibilityEvent(view, accessibilityevent);
        layout.d.getIconDelegate().onPopulateAccessibilityEvent(accessibilityevent);
    }
}

/*
 * Stand-in for the Mintegral ad SDK's style component (an ad SDK that no registry serves):
 * RunnableDispatchTask kinds 22 and 23 hand it a style model or a view to apply; no ad is shown,
 * so there is nothing to style.
 */
package com.mbridge.msdk.config.component.style;

import android.view.View;

import com.mbridge.msdk.config.component.style.model.b;

public class StyleCpt {

    /** Applies a style model. */
    public static void i(StyleCpt component, b model) {
    }

    /** Applies the style to a view. */
    public static void h(StyleCpt component, View view) {
    }
}

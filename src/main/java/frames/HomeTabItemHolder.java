/*
 * Fills in the view for one home tab. The constructor looks up the child views inside the
 * request's itemView, attaches the close and row click listeners, and then registers itself on the
 * request. bind chooses an icon and a title from the tab type and resets the shared view state. It
 * then applies the selected or unselected look according to request.isSelected(). The selected
 * look shows the title and a full-alpha icon at the f5 size, and it links focus between the row
 * and the close button. The unselected look hides the title and the close button, shrinks the icon
 * to f2, and dims it to 0.3.
 */
package frames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class HomeTabItemHolder {
    public final HomeTabStrip tabStrip;
    public final ScrollRequest request;
    public final HomeTab tab;
    public final View rootView;
    public final ImageView icon;
    public final TextView titleView;
    public final ImageView closeButton;

    public HomeTabItemHolder(HomeTabStrip tabStrip, ScrollRequest request, HomeTab tab) {
        this.tabStrip = tabStrip;
        this.request = request;
        this.tab = tab;
        View root = this.request.itemView;
        this.rootView = root.findViewById(R.id.home_tab_item_root);
        this.icon = (ImageView) root.findViewById(R.id.home_tab_item_icon);
        this.titleView = (TextView) root.findViewById(R.id.home_tab_item_title);
        this.closeButton = (ImageView) root.findViewById(R.id.main_tab_item_close_iv);
        // The close listener gets this holder, so it can reach the tab, the strip and the request
        // through the holder's fields.
        this.closeButton.setOnClickListener(new TabCloseClickListener(this));
        // Row clicks get the root view and the request as well as the holder.
        root.setOnClickListener(new TabItemClickListener(this, root, request));
        // This back-reference is stored only after every view field has been assigned, so code
        // that reaches the holder through the request sees the finished holder.
        this.request.holder = this;
    }

    public final void bind() {
        int i;
        String title;
        // The icon resource comes from getDrawableId and is always tinted with R.color.np,
        // whatever the tab type.
        Drawable drawable = ThemeUtils.getTintedDrawable(getDrawableId(), R.color.np);
        Context context = this.tabStrip.activity;
        // Tab type to title string. Types 8 and 38 share R.string.h2. Type -1 has its own title
        // but falls through to the default icon in getDrawableId. Any unlisted type, for example 1
        // or 10, gets R.string.uu.
        switch (this.tab.getType()) {
            case -1:
                i = R.string.as;
                break;
            case 2:
                i = R.string.ut;
                break;
            case 3:
                i = R.string.up;
                break;
            case 4:
                i = R.string.un;
                break;
            case 5:
                i = R.string.i4;
                break;
            case 6:
                i = R.string.h5;
                break;
            case 7:
                i = R.string.h3;
                break;
            case 8:
                i = R.string.h2;
                break;
            case 9:
                i = R.string.gx;
                break;
            case 11:
                i = R.string.gw;
                break;
            case 12:
                i = R.string.uy;
                break;
            case 14:
                i = R.string.p4;
                break;
            case 20:
                i = R.string.qu;
                break;
            case 21:
                i = R.string.qv;
                break;
            case 22:
                i = R.string.qw;
                break;
            case 24:
                i = R.string.agy;
                break;
            case 25:
                i = R.string.us;
                break;
            case 28:
                i = R.string.pp;
                break;
            case 30:
                i = R.string.cr;
                break;
            case 32:
                i = R.string.qn;
                break;
            case 33:
                i = R.string.nt;
                break;
            case 34:
                i = R.string.qp;
                break;
            case 35:
                i = R.string.pd;
                break;
            case 36:
                i = R.string.bm;
                break;
            case 38:
                i = R.string.h2;
                break;
            default:
                i = R.string.uu;
                break;
        }
        title = context.getResources().getString(i);
        // The icon is first put into its dimmed, unselected state and the row is made
        // non-focusable. showSelected then overrides both, so the order of these calls matters.
        ImageView imageView = this.icon;
        imageView.setImageDrawable(drawable);
        imageView.setAlpha(0.3f);
        imageView.setSelected(false);
        this.rootView.setFocusable(false);
        this.titleView.setText(title);
        if (this.request.isSelected()) {
            showSelected();
        } else {
            showUnselected();
        }
    }

    public final void showSelected() {
        // When closeHidden is set, the close button is removed from layout (GONE) and also
        // made unclickable and unfocusable. Otherwise it is shown and becomes interactive.
        boolean z = this.tab.closeHidden;
        ImageView imageView = this.closeButton;
        if (z) {
            imageView.setVisibility(View.GONE);
            imageView.setClickable(false);
            imageView.setFocusable(false);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setClickable(true);
            imageView.setFocusable(true);
        }
        View view = this.rootView;
        // The row and the close button point focus at each other, so right and left navigation
        // moves between them.
        view.setNextFocusRightId(R.id.main_tab_item_close_iv);
        imageView.setNextFocusLeftId(R.id.home_tab_item_root);
        this.titleView.setVisibility(View.VISIBLE);
        view.setBackgroundResource(R.drawable.ma);
        // Only the start padding is set, from the strip's selectedPaddingStart. This replaces the
        // symmetric iconPadding that showUnselected applies.
        view.setPaddingRelative(this.tabStrip.selectedPaddingStart, 0, 0, 0);
        ImageView imageView3 = this.icon;
        ViewGroup.LayoutParams layoutParams = imageView3.getLayoutParams();
        // The icon is made square using the f5 dimension for both width and height. The layout
        // params have to be set again for the new size to apply.
        int dimensionPixelOffset = this.tabStrip.activity.getResources().getDimensionPixelOffset(R.dimen.f5);
        layoutParams.width = dimensionPixelOffset;
        layoutParams.height = dimensionPixelOffset;
        imageView3.setLayoutParams(layoutParams);
        imageView3.setSelected(true);
        view.setFocusable(true);
        imageView3.setAlpha(1.0f);
    }

    /**
     * Several types share a drawable: 2, 3, 12, 14 and 28 use n6; 7, 20 and 21 use my; 8 and 38
     * use n4. Type -1 and every unlisted type fall back to n2.
     */
    private int getDrawableId() {
        switch (this.tab.getType()) {
            case 2:
            case 3:
            case 12:
            case 14:
            case 28:
                return R.drawable.n6;
            case 4:
                return R.drawable.mr;
            case 5:
                return R.drawable.mq;
            case 6:
                return R.drawable.mw;
            case 7:
            case 20:
            case 21:
                return R.drawable.my;
            case 8:
            case 38:
                return R.drawable.n4;
            case 9:
                return R.drawable.ms;
            case 11:
                return R.drawable.mo;
            case 22:
                return R.drawable.n5;
            case 24:
                return R.drawable.n0;
            case 25:
                return R.drawable.mv;
            case 30:
                return R.drawable.mu;
            case 32:
                return R.drawable.mz;
            case 33:
                return R.drawable.mt;
            case 34:
                return R.drawable.mx;
            case 35:
                return R.drawable.n1;
            case 36:
                return R.drawable.n3;
            default:
                return R.drawable.n2;
        }
    }

    public final void showUnselected() {
        this.titleView.setVisibility(View.GONE);
        ImageView imageView = this.closeButton;
        imageView.setVisibility(View.GONE);
        imageView.setClickable(false);
        imageView.setFocusable(false);
        View view = this.rootView;
        // The selected background drawable is cleared to transparent.
        view.setBackgroundResource(android.R.color.transparent);
        int i = this.tabStrip.iconPadding;
        // The same iconPadding is applied on both sides, with no vertical padding.
        view.setPadding(i, 0, i, 0);
        ImageView imageView2 = this.icon;
        ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
        // The icon is squared with the f2 dimension here, instead of the f5 used in showSelected.
        int dimensionPixelOffset = this.tabStrip.activity.getResources().getDimensionPixelOffset(R.dimen.f2);
        layoutParams.width = dimensionPixelOffset;
        layoutParams.height = dimensionPixelOffset;
        imageView2.setLayoutParams(layoutParams);
        imageView2.setSelected(false);
        view.setFocusable(false);
        // TaskRunnable2 with kind 1 is posted to the icon's message queue, so it runs after the
        // current pass and not inside this call.
        imageView2.post(new TaskRunnable2(this, 1));
        imageView2.setAlpha(0.3f);
    }
}

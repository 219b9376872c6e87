/*
 * Shows a dialog built from the CustomAlertDialogBuilder held in params. onCreate sizes the window
 * and looks up every part of the layout. It then shows or hides the title, message, three buttons,
 * item list and custom view, depending on which builder fields are non-null. params must be
 * assigned before onCreate runs: if it is still null, onCreate returns right after the view
 * lookups and fills nothing in. Button taps come back through onClick, and list taps go through
 * selectItem, which keeps the builder, the adapter and the builder's own callback in step.
 */
package frames;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;

public final class CustomAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Its fields drive onCreate, and onCreate also writes default listeners and a layout manager
     * back into it.
     */
    public CustomAlertDialogBuilder params;

    public ItemsAdapter adapter;

    /**
     * Fallback click action that only dismisses. onCreate sets it and copies it into any shown
     * button whose builder listener is null.
     */
    public DialogInterface.OnClickListener dismissListener;

    public RecyclerView recyclerView;

    public View containerView;

    public View buttonLayout;

    public Button positiveButton;

    public Button neutralButton;

    public Button negativeButton;

    public TextView titleView;

    public View scrollView;

    public TextView messageView;

    public FrameLayout customView;

    @Override
    public void onClick(View listener) {
        // The which values -1, -3 and -2 are DialogInterface's BUTTON_POSITIVE, BUTTON_NEUTRAL and
        // BUTTON_NEGATIVE. A button only gets this listener in onCreate, where its builder
        // listener is also filled with the fallback if it was null.
        if (listener == positiveButton) {
            params.positiveListener.onClick(this, -1);
        } else if (listener == neutralButton) {
            params.neutralListener.onClick(this, -3);
        } else if (listener == negativeButton) {
            params.negativeListener.onClick(this, -2);
        }
    }

    public CustomAlertDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The decor view gets the same padding on all four sides. With MATCH_PARENT width, the
        // dialog spans the screen minus this margin on each side and sits centered.
        int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.ht);
        Window window = getWindow();
        // Clearing the default window backgrounds leaves only the layout's own background visible.
        window.setBackgroundDrawable(null);
        window.getDecorView().setBackground(null);
        window.getDecorView().setPadding(padding, padding, padding, padding);
        // ADJUST_PAN shifts the window for the soft keyboard instead of resizing it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        // Pushes the edited attributes to the window so the width, height and gravity take effect.
        onWindowAttributesChanged(windowParams);

        setContentView(R.layout.go);

        // The views are looked up before the params check, so the fields are set even when the
        // early return below is taken.
        containerView = findViewById(R.id.dialogContainerView);
        titleView = findViewById(R.id.titleTv);
        RelativeLayout contentRootView = findViewById(R.id.contentRootView);
        scrollView = findViewById(R.id.contentScrollView);
        messageView = findViewById(R.id.contentTv);
        recyclerView = findViewById(R.id.contentRecyclerView);
        customView = findViewById(R.id.contentCustomView);
        buttonLayout = findViewById(R.id.btnLayout);
        positiveButton = findViewById(R.id.positiveBtn);
        neutralButton = findViewById(R.id.neutralBtn);
        negativeButton = findViewById(R.id.negativeBtn);

        CustomAlertDialogBuilder param = params;
        if (param == null) {
            return;
        }

        Context context = param.context;
        dismissListener = (dialog, which) -> dialog.dismiss();
        DialogInterface.OnDismissListener listener2 = param.dismissListener;
        if (listener2 != null) {
            setOnDismissListener(listener2);
        }

        if (param.dialogInstance != null) {
            titleView.setText(param.dialogInstance);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (param.message != null) {
            messageView.setText(param.message);
            messageView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            // With no title above it, the message gets top and side padding from R.dimen.i_ and a
            // bottom padding of 0.
            if (param.dialogInstance == null) {
                int contentPadding = context.getResources().getDimensionPixelOffset(R.dimen.i_);
                messageView.setPadding(contentPadding, contentPadding, contentPadding, 0);
            }
        } else {
            messageView.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        }

        if (param.positiveText != null) {
            positiveButton.setText(param.positiveText);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(this);
            // Filling the builder's listener here lets onClick call it directly. Because the
            // builder object itself is changed, it keeps this default if it is reused.
            if (param.positiveListener == null) {
                param.positiveListener = dismissListener;
            }
        } else {
            positiveButton.setVisibility(View.GONE);
        }

        if (param.neutralText != null) {
            neutralButton.setText(param.neutralText);
            neutralButton.setVisibility(View.VISIBLE);
            neutralButton.setOnClickListener(this);
            if (param.neutralListener == null) {
                param.neutralListener = dismissListener;
            }
        } else {
            neutralButton.setVisibility(View.GONE);
        }

        if (param.negativeText != null) {
            negativeButton.setText(param.negativeText);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(this);
            if (param.negativeListener == null) {
                param.negativeListener = dismissListener;
            }
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        if (param.items != null && param.items != null) {
            recyclerView.setVisibility(View.VISIBLE);
            // When the builder gives no layout manager, a LinearLayoutManager (vertical by
            // default) is used and stored back in the builder.
            if (param.layoutManager == null) {
                param.layoutManager = new LinearLayoutManager(context);
            }
            recyclerView.setLayoutManager(param.layoutManager);

            adapter = new ItemsAdapter();
            adapter.builder = param;
            // The adapter starts with the builder's preselected index so that row is drawn as
            // selected.
            adapter.selectedIndex = param.selectedIndex;

            adapter.itemListener = (position, holder, view) -> selectItem(position);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Scrolls only when selectedIndex is not -1 and is below the item count. For example,
            // 4 with 10 items scrolls, while 12 with 10 items does not.
            if (param.selectedIndex != -1 && param.selectedIndex < param.items.size()) {
                recyclerView.smoothScrollToPosition(param.selectedIndex);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        if (param.customView != null) {
            // addView needs param.customView to have no parent yet; it is placed inside the
            // layout's FrameLayout.
            customView.addView(param.customView);
            customView.setVisibility(View.VISIBLE);
        } else {
            customView.setVisibility(View.GONE);
        }
    }

    /** A tapped row becomes the builder's selected item, which the list then shows as selected. */
    public void selectItem(int position) {
        // The builder's index is updated so it holds the choice, and the adapter's so the rows
        // draw it. notifyDataSetChanged redraws every row, which clears the old selection.
        params.selectedIndex = position;
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        // The callback gets the dialog, the position and the item at that position in
        // params.items, so position must be inside that list.
        if (params.adapter != null) {
            params.adapter.onScrollStateChanged(this, position, params.items.get(position));
        }
    }
}

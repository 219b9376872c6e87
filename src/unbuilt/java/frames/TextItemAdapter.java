/*
 * List adapter for TextItem rows. Each row inflates a layout whose root must be a TextView, and
 * each item's text is bound into that view. Every row view gets a ReadMenuClickListener built from
 * the adapter, the holder and the click listener.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import java.util.List;

public final class TextItemAdapter extends HeaderFooterAdapter {
	public final ItemClickListener clickListener;

	public TextItemAdapter(ItemClickListener listener, Context context) {
		super(context);
		clickListener = listener;
	}

	@Override
	public final void bindItem(BindingViewHolder parent, ViewHolderBase holder, Object item, List payloads) {
		TextItemHolder holder2 = (TextItemHolder) holder;
		TextItem textItem = (TextItem) item;
		parent.getClass();
		holder2.getClass();
		TextView textView = holder2.textView;
		String text = textItem.text;
		textView.setText(text);
	}

	@Override
	public final long getItemId(int position) {
		// Row ids equal positions, so an item's id changes when its row moves.
		return position;
	}

	@Override
	public final ViewHolderBase createItemView(ViewGroup parent) {
		int layoutId = R.layout.ed;
		View inflated = this.inflater.inflate(layoutId, parent, false);
		if (inflated != null) {
			// The layout root is cast to TextView, so the layout must use a TextView as its root.
			TextView textView = (TextView) inflated;
			// The same TextView serves as both the holder's root view and its text view.
			return new TextItemHolder(textView, textView);
		} else {
			// A null inflation result is reported through Preconditions.fail under the name
			// rootView.
			Preconditions.fail("rootView");
			return null;
		}
	}

	@Override
	public final void onItemViewCreated(BindingViewHolder parent, ViewHolderBase viewHolder) {
		((TextItemHolder) viewHolder).getClass();
		View clickTarget = parent.itemView;
		// Each row gets its own listener bound to that row's holder and the shared click listener.
		ReadMenuClickListener listener = new ReadMenuClickListener(this, parent, clickListener);
		clickTarget.setOnClickListener(listener);
	}
}

/*
 * On click, shows a confirmation dialog inflated in the fragment's context; its cancel view only
 * dismisses it, and its delete view runs ClearHistoryClickListener with the fragment and the
 * dialog.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.esuper.file.explorer.R;

import java.util.Objects;

public final class DeleteClickListener implements View.OnClickListener {
	public final HistoryFragment fragment;

	public DeleteClickListener(HistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		HistoryFragment fragment = this.fragment;
		// requireNonNull throws a NullPointerException at once when the fragment has no context.
		MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(fragment.getContext()), MaterialDialog.getDEFAULT_BEHAVIOR());
		dialog.setContentView(LayoutInflater.from(fragment.getContext()).inflate(R.layout.hr, null));
		dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(dialog));
		dialog.findViewById(R.id.tv_delete).setOnClickListener(new ClearHistoryClickListener(fragment, dialog));
		dialog.show();
	}
}

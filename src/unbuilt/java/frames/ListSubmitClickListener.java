/*
 * Click listener that submits its one stored progress item to the task dispatcher.
 */
package frames;

import android.view.View;

import java.util.ArrayList;

public final class ListSubmitClickListener implements View.OnClickListener {

	public final ProgressController item;

	/**
	 * The dispatcher argument is not kept; submission goes through the static
	 * TaskDispatcher.submit with a one-item list and true.
	 */
	public ListSubmitClickListener(TaskDispatcher taskDispatcher, ProgressController progressController) {
		item = progressController;
	}

	@Override
	public void onClick(View view) {
		ArrayList arrayList = new ArrayList();
		arrayList.add(item);
		TaskDispatcher.submit(arrayList, true);
	}
}

package frames;

import android.view.View;

public final class PanelToggleClickListener implements View.OnClickListener {
	public final CollapsiblePanel panel;

	public PanelToggleClickListener(CollapsiblePanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void onClick(View view) {
		CollapsiblePanel panel = this.panel;
		panel.setCollapsed(!panel.collapsed);
	}
}

/*
 * A LayoutElement that holds no layout data of its own. Style, bounds and content are forwarded to
 * the current delegate, and each returns null while no delegate is set.
 */
package frames;

public final class DelegatingLayoutElement extends LayoutElement {

	public LayoutElement delegate;

	@Override
	public void release() {
		super.release();
		// Dropping the delegate after the base release makes every later getter return null
		// instead of reaching the released target.
		this.delegate = null;
	}

	@Override
	public short getElementType() {
		return 12;
	}

	@Override
	public LayoutStyle getStyle() {
		LayoutElement delegate = this.delegate;
		if (delegate != null) {
			return delegate.getStyle();
		}
		return null;
	}

	@Override
	public LayoutBounds getBounds() {
		LayoutElement delegate = this.delegate;
		if (delegate != null) {
			return delegate.getBounds();
		}
		return null;
	}

	@Override
	public LayoutContent getContent() {
		LayoutElement delegate = this.delegate;
		if (delegate != null) {
			return delegate.getContent();
		}
		return null;
	}
}

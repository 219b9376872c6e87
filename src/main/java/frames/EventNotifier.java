/*
 * Carries an int value and a boolean flag to listener callbacks, with eventType choosing which
 * callback invoke calls.
 */
package frames;

public final class EventNotifier implements Acceptor, ConsumerFunction, yads.d03 {
	public final int eventType;
	public final int value;
	public final boolean flag;

	public EventNotifier(int i, boolean z, int i2) {
		this.eventType = i2;
		this.value = i;
		flag = z;
	}

	/**
	 * Same fields as the other constructor with the int and boolean parameters swapped, so either
	 * argument order builds an equal object.
	 */
	public EventNotifier(boolean z, int i, int i2) {
		this.eventType = i2;
		flag = z;
		this.value = i;
	}

	/**
	 * accept ignores eventType and always reports the value and flag as a device state change.
	 */
	@Override
	public void accept(Object obj) {
		int i = this.value;
		((DeviceStateListener) obj).onStateChanged(i, flag);
	}

	@Override
	public void invoke(Object obj) {
		// Types 1 and 3 pass the flag before the value, type 2 passes the value first, and any
		// other type goes to the default branch.
		switch (this.eventType) {
			case 1:
				int i = this.value;
				((ExoEventListener) obj).onPlayerStateChanged(flag, i);
				return;
			case 2:
				boolean z = flag;
				((ExoEventListener) obj).onDeviceVolumeChanged(this.value, z);
				return;
			case 3:
				int i2 = this.value;
				((ExoEventListener) obj).onPlayWhenReadyChanged(flag, i2);
				return;
			default:
				boolean z2 = flag;
				yads.d24 tracker = (yads.d24) obj;
				yads.ow1.a(this.value, z2, tracker);
				return;
		}
	}
}

package frames;

public final class IntValue2 {

	/** An integer value. */
	public final int value;

	public IntValue2(int val) {
		this.value = val;
	}

}

package frames;

public abstract class ConstHolder {
	public static final int NO_FLAGS;

	static {
		NO_FLAGS = 0;
		// Reading the field makes BaseConstants run its static initializer
		int value = BaseConstants.VALUE;
	}
}

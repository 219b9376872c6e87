/*
 * A builder that converts each inset type and value to their platform forms and hands them to the
 * platform builder.
 */
package frames;

public class InsetsApplier extends InsetsBuilder {
    public InsetsApplier() {
    }

    @Override
    public void applyInsets(int type, Insets insets) {
        this.platformBuilder.setInsets(InsetsTypes.toPlatformType(type), insets.toPlatformInsets());
    }

    public InsetsApplier(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }
}

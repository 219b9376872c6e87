/*
 * Named element with a mutable sequence number, whose getName and setName read and write the
 * inherited name2 field. The four-argument constructor passes type first, so name becomes the
 * second superclass argument. The three-argument form leaves sequence at 0.
 */
package frames;

public class NamedRecord extends FeatureBase {
    public long sequence;

    public NamedRecord(final String name, final FileType type, final String nameString, final long sequence) {
        super(type, name, nameString);
        this.sequence = sequence;
    }

    @Override
    public final String getName() {
        return this.name2;
    }

    @Override
    public final void setName(final String name) {
        this.name2 = name;
    }

    public NamedRecord(final FileType type, final String name2, final String name3) {
        super(type, name2, name3);
    }
}

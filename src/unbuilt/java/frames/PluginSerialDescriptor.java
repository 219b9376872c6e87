/*
 * Serial descriptor for an enum-kind type whose element descriptors are created lazily from the
 * serial name and element count. Equality and hashing go by kind, serial name and element names,
 * so any ENUM-kind descriptor with the same serial name and element names counts as equal,
 * whatever its class.
 */
package frames;

public final class PluginSerialDescriptor extends BaseSerialDescriptor {
    public final kotlin.Lazy childSerializers;
    public final DescriptorKind kind = DescriptorKind.ENUM;

    public PluginSerialDescriptor(String str, int i) {
        super(str, null, i);
        this.childSerializers = kotlin.LazyKt.lazy(new ElementDescriptorsFactory(i, str, this));
    }

    @Override
    public ElementCallback getElementDescriptor(int i) {
        // The first call builds the element array; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((ElementCallback[]) this.childSerializers.getValue())[i];
    }

    @Override
    public MessageHelper getKind() {
        return this.kind;
    }

    @Override
    public int hashCode() {
        // Example: with serial-name hash h and element names ["A"], the result is h*31 + (31*1 +
        // 65) = h*31 + 96; a null name adds 0.
        int hashCode = serialName.hashCode() * 31;
        ElementNamesIterator it = new ElementNamesIterator(this);
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            int i2 = i * 31;
            if (str != null) {
                i = str.hashCode();
            } else {
                i = 0;
            }
            i = i2 + i;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The result is the serial name, "(", the joined element text separated by ", ", and then
        // ")".
        return IterableJoiner.joinToString(new DescriptorLambda(this, 3), ", ", serialName.concat("("), ")", 0, null, 56);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementCallback)) {
            return false;
        }
        ElementCallback deferredElementDescriptor = (ElementCallback) obj;
        if (deferredElementDescriptor.getKind() == DescriptorKind.ENUM && serialName.equals(deferredElementDescriptor.getSerialName()) && kotlin.jvm.internal.Intrinsics.areEqual(DescriptorUtils.cachedNames(this), DescriptorUtils.cachedNames(deferredElementDescriptor))) {
            return true;
        }
        return false;
    }
}

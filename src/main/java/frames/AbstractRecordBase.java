/*
 * Base class that passes 0 to BinderBase and takes on the RemoteInterface contract.
 */
package frames;

public abstract class AbstractRecordBase extends BinderBase implements RemoteInterface {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractRecordBase() {
        super(0);
    }
}

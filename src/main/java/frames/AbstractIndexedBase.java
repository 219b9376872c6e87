/*
 * Binder stub base whose constructor always passes 0 to BinderStub; DEFAULT_ID is also 0.
 */
package frames;

public abstract class AbstractIndexedBase extends BinderStub implements RemoteServiceInterface{

    public static final int DEFAULT_ID;

    static{
        DEFAULT_ID = 0;
    }

    protected AbstractIndexedBase(){
        super(0);
    }
}

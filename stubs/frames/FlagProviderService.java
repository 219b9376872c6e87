/*
 * Stand-in for Play services' flag provider interface (com.google.android.gms.flags.IFlagProvider,
 * which runs only beside the Play services app): FlagProviderStub hands it out.
 */
package frames;

import android.os.IInterface;

public interface FlagProviderService extends IInterface {
}

/*
 * Binder stub that exposes a subclass's certificate bytes to remote callers and compares
 * certificates across processes. The constructor checks the byte length and caches a hash.
 * dispatchTransaction answers code 1 with the wrapped bytes and code 2 with that hash. equals
 * sends the same two queries to the other side.
 */
package frames;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateBase extends BinderStub implements RemoteQueryService
{
    public static final int TYPE_CODE = 0x0;
    public final int hashCodeValue;

    public CertificateBase(byte[] bytes) 
    {
        super("com.google.android.gms.common.internal.ICertData", 5);
        // Construction requires exactly 25 bytes. The cached Arrays.hashCode is reused by both
        // hashCode and getCount.
        Checks2.checkArgument(bytes.length == 25);
        hashCodeValue = Arrays.hashCode(bytes);
    }

    @Override
    public final boolean dispatchTransaction(int which, Parcel source, Parcel dest) {
        if (which == 1) {
            ObjectWrapper session = getSession();
            dest.writeNoException();
            ParcelWriter.writeStrongInterface(dest, session);
            return true;
        } else if (which != 2) {
            return false;
        } else {
            dest.writeNoException();
            dest.writeInt(hashCodeValue);
            return true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteQueryService)) {
            return false;
        }
        try {
            RemoteQueryService remote = (RemoteQueryService) obj;
            // The cheap hash comparison runs first, and the full bytes are fetched and compared
            // only when the hashes match. A remote failure counts as unequal.
            if (remote.getCount() != hashCodeValue) {
                return false;
            }
            ObjectWrapper session = remote.getSession();
            if (session == null) {
                return false;
            }
            return Arrays.equals(getCertificateBytes(), (byte[]) ObjectWrapperImpl.unwrap(session));
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final int getCount() {
        return hashCodeValue;
    }

    @Override
    public final ObjectWrapper getSession() {
        return new ObjectWrapperImpl(getCertificateBytes());
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final int hashCode() {
        return hashCodeValue;
    }

    public static byte[] toIso88591Bytes(final String s) {
        try {
            // Maps each char to one byte. On an encoding exception it reports the error and
            // returns null.
            return s.getBytes("ISO-8859-1");
        } catch (final UnsupportedEncodingException ex) {
            ErrorReporter.report(ex);
            return null;
        }
    }
}

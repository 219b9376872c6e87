/*
 * Mega sign-in with a stored session: the same answer as the e-mail and password sign-in.
 */
package frames;

import com.selvinex.fileprovider.impl.netfs.mega.MegaDriveHelper;

import kotlin.coroutines.Continuation;

public final class FastLoginListener extends LoginListener {
    public FastLoginListener(int kind, MegaDriveHelper helper, String email, Continuation continuation) {
        super(helper, email, continuation, kind);
    }
}

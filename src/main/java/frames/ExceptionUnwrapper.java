/*
 * Peels nested AbsException wrappers through getException until it reaches a throwable that is not
 * one, or one with no inner exception; null comes back as null.
 */
package frames;

import com.selvinex.fileprovider.error.AbsException;

public class ExceptionUnwrapper {
    public static Throwable unwrap(Throwable throwable) {
        while(throwable instanceof AbsException && ((AbsException) throwable).getException() != null) {
            throwable = ((AbsException) throwable).getException();
        }
        return throwable;
    }
}

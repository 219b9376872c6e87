/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): a file-backed value that SwitchCallable kind 12 reads with its parser, a default when the
 * file is missing and an error handler; no ad is loaded, so nothing makes one.
 */
package ads_mobile_sdk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Function;

public class fm0 {

    public interface Parser {
        Object a(InputStream input) throws IOException;

        Object a_11();
    }

    public File a;
    public Parser c;
    public Function<cm0, Object> d;
}

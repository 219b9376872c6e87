/*
 * Holds one shared factory instance, created when the class loads, and a byte-wise line reader.
 * Both factory methods always throw XmlPullParserException, so callers never get a parser or
 * serializer from this class.
 */
package frames;

import java.io.IOException;
import java.io.InputStream;

import org.gjt.xpp.XmlPullParser;
import org.gjt.xpp.XmlPullParserException;

public class PullParserFactory
{
    public static String factoryClassName;
    public static final PullParserFactory instance;
    
    static {
        instance = new PullParserFactory();
    }
    
    /**
     * Reads bytes up to a newline (10) or the end of the stream and turns each byte into a char of
     * equal value. The newline is consumed but not returned, and an empty stream yields an empty
     * string.
     */
    public static String readLine(final InputStream inputStream) throws IOException {
        final StringBuffer sb = new StringBuffer();
        while (true) {
            final int read = inputStream.read();
            if (read < 0 || read == 10) {
                break;
            }
            sb.append((char)read);
        }
        // drop a trailing carriage return
        int length = sb.length();
        if (length > 0) {
            length--;
            if (sb.charAt(length) == '\r') {
                sb.setLength(length);
            }
        }
        return sb.toString();
    }
    
    public CryptoBundle newSerializer() throws XmlPullParserException {
        throw new XmlPullParserException("newEndTag() not implemented");
    }
    
    public XmlPullParser newPullParser2() throws XmlPullParserException {
        throw new XmlPullParserException("newPullParser() not implemented");
    }
}

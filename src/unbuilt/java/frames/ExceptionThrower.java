/*
 * Collects static helpers that each build a message from their arguments and throw a specific
 * exception; none of them returns normally. One small class also serves three functional
 * interfaces. As a Converter, an instance encodes a SerializablePayload to JSON and returns its
 * UTF-8 bytes. As a ConditionCheck it always reports active, and as a ConsumerFunction it does
 * nothing.
 */
package frames;

import android.net.http.HttpException;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import org.w3c.dom.DOMException;

public final class ExceptionThrower implements Converter, ConditionCheck, ConsumerFunction
{
    public final int kind;

    public ExceptionThrower(int kind)
    {
        this.kind = kind;
    }

    public static void throwRuntime()
    {
        throw new RuntimeException();
    }

    public static void throwDom(int i, Object obj, String s)
    {
        // The int is narrowed to the short code DOMException takes, so values outside short range
        // wrap. The message is s followed by obj's string form.
        throw new DOMException((short)i, (new StringBuilder(s)).append(obj).toString());
    }

    public static void throwInvalidKeySpec(Object obj)
        throws InvalidKeySpecException
    {
        // A null obj throws NullPointerException from toString instead.
        throw new InvalidKeySpecException(obj.toString());
    }

    public static void throwInvalidKey(String s)
    {
        try
        {
            // The checked InvalidKeyException is thrown without being declared, through the
            // generic rethrow below.
            throw new InvalidKeyException(s);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalArgument(String s, Object obj, Object obj1, Object obj2)
    {
        // The message is s followed directly by the three values' string forms, with no
        // separators.
        throw new IllegalArgumentException((new StringBuilder(s)).append(obj).append(obj1).append(obj2).toString());
    }

    public static void throwSignature(Object obj)
        throws SignatureException
    {
        throw new SignatureException(obj.toString());
    }

    public static boolean isHttpException(Object obj)
    {
        return obj instanceof HttpException;
    }

    @Override
    public Object apply(Object obj)
    {
        SerializablePayload payload = (SerializablePayload) obj;
        return JsonCodec.DEFAULT.encode(payload).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public boolean isActive()
    {
        String[] columns = DataRepository.COLUMNS;
        return true;
    }

    @Override
    public void invoke(Object obj)
    {
        // Every kind ignores the value
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
         throw (T) t;
    }
}

/*
 * java.util.function.Function whose apply chooses one operation by caseId. Several cases hand the
 * argument to library helpers; the others convert case, compile a regex, build a method key, read
 * an environment variable or system property, or copy a table. Each case casts the argument to the
 * type it expects, so an argument of the wrong type throws ClassCastException.
 */
package frames;

import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.map.ReferenceConcurrentMap;

import com.google.common.collect.ImmutableTable;
import com.mbridge.msdk.config.component.time.TimeCpt;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.commons.text.lookup.StringLookupFactory;
import org.mozilla.javascript.NativeConsole;

public final class MultiCaseFunction implements Function {
    public final int caseId;

    public MultiCaseFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return MethodUtils.a((Integer) obj);
            case 1:
                return NativeConsole.a((String) obj);
            case 2:
                // toUpperCase and toLowerCase use the default locale, so the results can differ
                // between locales.
                return ((String) obj).toUpperCase();
            case 3:
                PatternKey key = (PatternKey) obj;
                // Compiles from the key's regex and flag fields; an invalid regex throws
                // PatternSyntaxException.
                return Pattern.compile(key.regex, key.flag);
            case 4:
                return ReferenceConcurrentMap.f((Reference) obj);
            case 5:
                return ReferenceConcurrentMap.c((Map.Entry) obj);
            case 6:
                // Builds "returnType#name:param1,param2,..." as a method key.
                Method method = (Method) obj;
                // For int foo(String, long) the key is "int#foo:java.lang.String,long". When there
                // are no parameters, no colon is added, as in "void#run".
                final StringBuilder sb = new StringBuilder();
                sb.append(method.getReturnType().getName());
                sb.append('#');
                sb.append(method.getName());
                Class<?>[] parameterTypes = method.getParameterTypes();
                for (int i = 0; i < parameterTypes.length; i++) {
                    if (i == 0) {
                        sb.append(':');
                    } else {
                        sb.append(',');
                    }
                    sb.append(parameterTypes[i].getName());
                }
                return sb.toString();
            case 7:
                return SimpleCache.a(obj);
            case 8:
                return StringLookupFactory.c((String) obj);
            case 9:
                return StringLookupFactory.b((String) obj);
            case 10:
                // Returns null when the variable is not set.
                return System.getenv((String) obj);
            case 11:
                return StringLookupFactory.a((String) obj);
            case 12:
                // Returns null when no property has that name.
                return System.getProperty((String) obj);
            case 13:
                // Copies the accumulator's entries table into an ImmutableTable.
                return ImmutableTable.copyOf(((EntryAccumulator) obj).entries);
            case 14:
                return ((com.google.common.collect.a1) obj).a();
            case 15:
                return TimeCpt.h((String) obj);
            case 16:
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a.b((String) obj);
            // Any caseId outside 0 to 16 lowercases the string.
            default:
                return ((String) obj).toLowerCase();
        }
    }
}

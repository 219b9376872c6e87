/*
 * The case numbers fall into groups. Several cases are steps for folding coroutine context
 * elements: presence and counting checks, thread-state collection and the plus-with-interceptor
 * merge. Others build version conditions, call DAO or yads helpers, compare ranked entries,
 * rethrow an IOException or resolve a list. Each call runs exactly one case, and any unlisted
 * caseId goes to the default branch.
 */
package frames;

import com.github.solvolix.data.dao.BookSourceDao;
import com.github.solvolix.data.dao.ReplaceRuleDao;
import com.github.dalnevex.ComparisonOperator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.internal.SafeCollector;

// Bundles several two-argument functions in one class; caseId selects which one runs.
public final class MultiCaseBiFunction
implements kotlin.jvm.functions.Function2 {
    public final int caseId;

    public MultiCaseBiFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A caseId without its own label, such as 20, falls to default and calls yads.v10.a, which
        // requires a yads.k10 first argument and a Double second argument.
        switch (this.caseId) {
            case 6: {
                CoroutineContextBase context = (CoroutineContextBase) first;
                ContextElement element = (ContextElement) second;
                // A ti3 element is replaced by a fresh ti3 instance before it is added; any other
                // element is added unchanged.
                return element instanceof ads_mobile_sdk.ti3
                        ? context.plus(new ads_mobile_sdk.ti3())
                        : context.plus((CoroutineContextBase) element);
            }
            case 17: {
                return yads.h72.a((yads.lv1) first, (yads.lv1) second);
            }
            case 18: {
                return yads.m10.a((yads.k10) first, ((Double) second).doubleValue());
            }
            case 19: {
                return yads.p10.a((yads.k10) first, ((Double) second).doubleValue());
            }
            default: {
                return yads.v10.a((yads.k10) first, ((Double) second).doubleValue());
            }
            case 5: {
                ContextElement element = (ContextElement) second;
                // Returns true if first is already true or the element is a ti3. Used as a fold,
                // this reports whether any element was a ti3.
                return (Boolean) first || element instanceof ads_mobile_sdk.ti3;
            }
            case 13: {
                ThreadStateElement current = (ThreadStateElement) first;
                ContextElement element = (ContextElement) second;
                // Keeps the first ThreadStateElement found: once current is non-null it is
                // returned unchanged, whatever the element is.
                if (current != null) return current;
                if (!(element instanceof ThreadStateElement)) return null;
                return (ThreadStateElement) element;
            }
            case 3: {
                return CombinedContext.b((String) first, (ContextElement) second);
            }
            case 9: {
                return SafeCollector.b((Integer) first, (ContextElement) second);
            }
            case 12: {
                ContextElement element = (ContextElement) second;
                if (!(element instanceof ThreadStateElement)) return first;
                // Counts ThreadStateElements. An Integer 0 returns the element itself. A
                // non-Integer accumulator counts as 1, so the next match gives 2 and then 3.
                int n = first instanceof Integer ? ((Integer) first).intValue() : 1;
                if (n != 0) return n + 1;
                return element;
            }
            case 14: {
                SlotBuffer buffer = (SlotBuffer) first;
                ContextElement element = (ContextElement) second;
                if (!(element instanceof ThreadStateElement)) return buffer;
                ThreadStateElement stateElement = (ThreadStateElement) element;
                // Applies the element's thread context, stores the returned state and the element
                // at the same index count, then advances count. values and slots must have room at
                // count, or an ArrayIndexOutOfBoundsException follows.
                Object state = stateElement.updateThreadContext(buffer.owner);
                int count = buffer.count;
                buffer.values[count] = state;
                ThreadStateElement[] slots = buffer.slots;
                buffer.count = count + 1;
                slots[count] = stateElement;
                return buffer;
            }
            case 1: {
                ComparisonOperator operator = (ComparisonOperator) first;
                operator.getClass();
                second.getClass();
                // The text of second must convert to a non-negative long; a null or negative
                // result goes to the error.
                Long versionCode = StringConversions.toLongOrNull(second.toString());
                if (versionCode != null && versionCode >= 0L) return new VersionCodeCondition(operator, versionCode);
                Checks3.illegalArgument("Version code must not be negative");
                return null;
            }
            case 2: {
                ComparisonOperator operator = (ComparisonOperator) first;
                operator.getClass();
                second.getClass();
                // A non-String second is treated as missing and reaches the blank-name error.
                String versionName = second instanceof String ? (String) second : null;
                if (versionName != null && !UrlUtils.isBlank(versionName)) {
                    return new VersionNameCondition(operator, versionName);
                }
                Checks3.illegalArgument("Version name must not be blank");
                return null;
            }
            case 4: {
                CoroutineContextBase context = (CoroutineContextBase) first;
                ContextElement element = (ContextElement) second;
                context.getClass();
                element.getClass();
                // Removing the element's key first means the element replaces any existing element
                // with the same key.
                CoroutineContextBase remaining = context.minusKey(element.getKey());
                // If nothing else remains, the element alone is the result.
                if (remaining == EmptyCoroutineContext.INSTANCE) {
                    return (CoroutineContextBase) element;
                }
                // A present interceptor is taken out and re-added last, so it stays outermost. For
                // example, {A, interceptor} plus B gives ((A, B), interceptor).
                CommonKeys key = CommonKeys.interceptorKey;
                InterceptorElement interceptor = (InterceptorElement) remaining.get(key);
                if (interceptor == null) {
                    return new CombinedContext(remaining, element);
                }
                remaining = remaining.minusKey(key);
                if (remaining == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext((CoroutineContextBase) element, interceptor);
                }
                return new CombinedContext(new CombinedContext(remaining, element), interceptor);
            }
            case 0: {
                return BookSourceDao.a((String) first, (String) second);
            }
            case 8: {
                return ReplaceRuleDao.b((String) first, (String) second);
            }
            case 7: {
                File file = (File) first;
                IOException error = (IOException) second;
                file.getClass();
                error.getClass();
                // After the non-null checks, the IOException is rethrown unchecked, so this case
                // never returns.
                throw sneakyThrow(error);
            }
            case 15: {
                RankedEntry left = (RankedEntry) first;
                RankedEntry right = (RankedEntry) second;
                // The negated difference puts the higher rank first: ranks 5 and 2 give -3.
                return -1 * (left.rank - right.rank);
            }
            case 16: {
                return yads.a20.a((yads.k10) first, ((Double) second).doubleValue());
            }
            case 10: {
                CompositeListener type = (CompositeListener) first;
                List list = (List) second;
                type.getClass();
                list.getClass();
                // Cases 10 and 11 differ only in the supplier flag (0 or 1). Case 11 also converts
                // the found entry and returns null when there is none.
                ArrayList resolved = ArrayUtils.toList(ModuleRegistry.DEFAULT, list, true);
                resolved.getClass();
                return ArrayUtils.resolve(type, resolved, new ListElementSupplier(list, 0));
            }
            case 11: {
                CompositeListener type = (CompositeListener) first;
                List list = (List) second;
                type.getClass();
                list.getClass();
                ArrayList resolved = ArrayUtils.toList(ModuleRegistry.DEFAULT, list, true);
                resolved.getClass();
                ResolvedEntry entry = ArrayUtils.resolve(type, resolved, new ListElementSupplier(list, 1));
                if (entry == null) return null;
                return HashUtils.toNullable(entry);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked throwable escapes without a throws
        // clause. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}

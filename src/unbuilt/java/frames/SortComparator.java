/*
 * One Comparator whose kind picks the rule applied with target. Kinds 0 and 3 use the DAO helpers,
 * kind 1 uses a comparator map with tie-breaking, kind 2 sorts by descending weight, kinds 4 and 5
 * use the numeric result of a two-argument function, and every other kind uses a yads helper.
 */
package frames;

import com.github.solvolix.data.dao.BookSourceDao;
import com.github.solvolix.data.dao.ReplaceRuleDao;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SortComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        // target must have the type the chosen case casts to; a mismatch throws ClassCastException
        // on the first compare.
        switch (kind) {
            case 0:
                return BookSourceDao.b((MultiCaseBiFunction) target, first, second);
            case 1:
                Map map = (Map) target;
                Comparator comparator = (Comparator) first;
                Comparator otherComparator = (Comparator) second;
                int result = comparator.compare(comparator, otherComparator);
                List list = (List) map.get(comparator);
                List otherList = (List) map.get(otherComparator);
                // On a tie, the entry with more mapped items comes first
                return (result == 0 && list != null && otherList != null) ? Integer.compare(otherList.size(), list.size()) : result;
            case 2:
                WeightTable weights = (WeightTable) target;
                // Higher weight sorts first: weights 5 and 2 give 2 - 5 = -3, so the element with
                // weight 5 comes before the one with weight 2.
                return weights.weightOf(second) - weights.weightOf(first);
            case 3:
                return ReplaceRuleDao.a((MultiCaseBiFunction) target, first, second);
            case 4:
                // The function result is read as a Number and truncated by intValue, and the sign
                // of that value decides the order.
                return ((Number) ((dc5) target).invoke(first, second)).intValue();
            case 5:
                return ((Number) ((MultiCaseBiFunction) target).invoke(first, second)).intValue();
            default:
                return yads.v53.a((yads.u53) target, first, second);
        }
    }
}

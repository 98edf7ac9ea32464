/*
 * Sorts Double values in descending order; findNextPrice uses it to scan prices from the top.
 */
package ads.mediation;

import java.util.Comparator;

public final class DescendingPriceComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Double) b, (Double) a);
    }
}

package ads.mediation;

import java.util.Comparator;

import ads.model.AdConfig;

// Orders configs by descending priority.
public final class RevenueComparator<T> implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        // Swapping the arguments gives the descending order; non-AdConfig elements throw
        // ClassCastException.
        return tf.b_2.a(((AdConfig) object2).priority, ((AdConfig) object).priority);
    }

}

package ads.mediation;

import java.util.Comparator;

import ads.model.AdConfig;

// Orders configs by descending price (the score BidRequestBuilder assigned).
public final class RevenueComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Swapping the arguments gives the descending order; non-AdConfig elements throw
        // ClassCastException.
        return Double.compare(((AdConfig) b).price, ((AdConfig) a).price);
    }

}

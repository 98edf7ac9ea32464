/*
 * Memoizes per-field values computed from one BitReader in EnumMaps keyed by TcfField.
 * getOrCompute takes the map to use, so cache and fallbackCache hold separate results for the same
 * field; non-dynamic fields are recomputed on every call.
 */
package consent.core;

import java.util.EnumMap;
import java.util.function.Function;

public final class ResultCache {
    public final EnumMap<TcfField, Integer> cache;
    public final BitReader source;

    public ResultCache(BitReader reader) {
        cache = new EnumMap<TcfField, Integer>(TcfField.class);
        fallbackCache = new EnumMap<TcfField, Integer>(TcfField.class);
        source = reader;
    }

    // Only values of dynamic segments are kept in the given map.
    public final Integer getOrCompute(TcfField segment, EnumMap<TcfField, Integer> cache, Function<BitReader, Integer> function) {
        if (!segment.isDynamic()) {
            return function.apply(source);
        }
        Integer value = cache.get(segment);
        // A null result is stored but still looks missing here, so it is recomputed on each call.
        if (value == null) {
            value = function.apply(source);
            cache.put(segment, value);
        }
        return value;
    }

    public final EnumMap<TcfField, Integer> fallbackCache;

}

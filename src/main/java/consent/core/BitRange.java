package consent.core;

import java.util.BitSet;

/** A set of ids kept as bits; iterating yields the ids that are set, in ascending order. */
public final class BitRange extends BitRangeIterable {
    public final BitSet bits;

    public BitRange(BitSet bits) {
        this.bits = bits;
    }
}

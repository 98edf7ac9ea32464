/*
 * Walks the ids set in a BitRange from lowest to highest, keeping the next set bit one step ahead
 * so hasNext is a single check.
 */
package consent.core;

import java.util.BitSet;
import java.util.Iterator;

/** Walks the set bits of a BitRange in ascending order. */
public final class BitRangeIterator implements Iterator<Integer> {
    private final BitSet bits;
    private int next;

    public BitRangeIterator(BitRange range) {
        bits = range.bits;
        next = bits.nextSetBit(0);
    }

    @Override
    public boolean hasNext() {
        return next >= 0;
    }

    @Override
    public Integer next() {
        int value = next;
        // A result of -1 past the last set bit ends the iteration.
        next = bits.nextSetBit(value + 1);
        return value;
    }
}

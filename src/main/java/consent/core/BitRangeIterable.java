/*
 * Lets a bit range drive for-each loops by wrapping a BitRangeIterator, with a new one for each
 * iterator() call. iterator() casts this to BitRange, so subclasses must also be a BitRange.
 */
package consent.core;

import java.util.Iterator;

public abstract class BitRangeIterable implements Iterable<Integer> {
    @Override
    public final Iterator<Integer> iterator() {
        return new Iterator() {
            public final BitRangeIterator delegate;

            {
                BitRange range = (BitRange) BitRangeIterable.this;
                this.delegate = new BitRangeIterator(range);
            }

            @Override
            public final boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public final Object next() {
                return delegate.next();
            }
        };
    }
}

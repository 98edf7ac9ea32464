package consent.core;

import java.util.function.Function;

/**
 * Fields of the publisher-restrictions section of a TC string core segment. Bit offsets count from
 * the section's start; the entry fields are walked by the section's length calculator.
 */
public enum TcfField {
    /** The whole section: a count field followed by that many restriction entries. */
    CORE_PUB_RESTRICTION(-1),
    CORE_NUM_PUB_RESTRICTION(12),
    PURPOSE_ID(6),
    RESTRICTION_TYPE(2),
    /** A 12-bit entry count, then per entry a range flag, a 16-bit vendor id and, for a range, a 16-bit end id. */
    RANGE_ENTRY(-1);

    public final OffsetCalculator offset;
    public final LengthCalculator length;

    TcfField(final int bits) {
        offset = new OffsetCalculator() {
            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public Integer computeOffset(BitReader reader) {
                return 0;
            }
        };
        if (bits >= 0) {
            length = new LengthCalculator() {
                @Override
                public boolean isActive() {
                    return false;
                }

                @Override
                public Object apply(Object reader) {
                    return bits;
                }
            };
        } else if (ordinal() == 0) {
            length = new ConsentStringParser(this);
        } else {
            length = new LengthCalculator() {
                @Override
                public boolean isActive() {
                    return true;
                }

                @Override
                public Object apply(Object reader) {
                    return getLength((BitReader) reader, getOffset((BitReader) reader));
                }
            };
        }
    }

    /** Offset or length depends on the string's content. */
    public boolean isDynamic() {
        return offset.isEnabled() || length.isActive();
    }

    public int getOffset(BitReader reader) {
        return reader.cache.getOrCompute(this, reader.cache.cache, offset);
    }

    public int getLength(BitReader reader) {
        return reader.cache.getOrCompute(this, reader.cache.fallbackCache, length);
    }

    /** Length of this field when it starts at the given bit; only a range entry depends on it. */
    public int getLength(BitReader reader, int start) {
        if (this != RANGE_ENTRY) {
            return getLength(reader);
        }
        int count = reader.readInt(start);
        int i = start + 12;
        for (int n = 0; n < count; n++) {
            i += reader.readBits(i, 1) == 1 ? 33 : 17;
        }
        return i - start;
    }

    public interface LengthCalculator extends Function {
        boolean isActive();
    }

    public abstract static class OffsetCalculator implements Function<BitReader, Integer> {
        public abstract boolean isEnabled();

        public abstract Integer computeOffset(BitReader reader);

        @Override
        public final Integer apply(BitReader reader) {
            return computeOffset(reader);
        }
    }
}

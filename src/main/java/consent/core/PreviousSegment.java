/*
 * Offset calculator keyed on enum order: it uses the TcfField constant declared just before this
 * one, e.g. a predecessor at offset 10 with length 6 gives 16. It cannot serve the first constant,
 * which has no predecessor.
 */
package consent.core;

/**
 * Offset of a segment that starts where the previous segment ends.
 */
public final class PreviousSegment extends TcfField.OffsetCalculator {
    public final TcfField segment;

    public PreviousSegment(TcfField segment) {
        super();
        this.segment = segment;
    }

    @Override
    public final boolean isEnabled() {
        return TcfField.values()[segment.ordinal() - 1].isDynamic();
    }

    @Override
    public final Integer computeOffset(BitReader reader) {
        TcfField segment = TcfField.values()[this.segment.ordinal() - 1];
        int length = segment.getLength(reader);
        return segment.getOffset(reader) + length;
    }

}

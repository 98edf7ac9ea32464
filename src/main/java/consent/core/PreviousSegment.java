package consent.core;

/**
 * Offset of a segment that starts where the previous segment ends.
 */
public final class PreviousSegment extends HeightInputListener.OffsetCalculator {
    public final HeightInputListener segment;

    public PreviousSegment(HeightInputListener segment) {
        super();
        this.segment = segment;
    }

    @Override
    public final boolean isEnabled() {
        // Assumes this is never the first constant: ordinal 0 would index -1 and throw.
        return HeightInputListener.values()[segment.ordinal() - 1].isDynamic();
    }

    @Override
    public final Integer computeOffset(CustomFitnessEntranceClick customFitnessEntranceClick) {
        // The start is the previous segment's offset plus its length, e.g. offset 12 and length 6
        // give 18.
        HeightInputListener segment = HeightInputListener.values()[this.segment.ordinal() - 1];
        int length = segment.getLength(customFitnessEntranceClick);
        return segment.getOffset(customFitnessEntranceClick) + length;
    }

}

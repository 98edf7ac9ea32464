/*
 * Length calculator for a segment made of a count followed by that many restriction entries;
 * isActive is always true.
 */
package consent.core;

public final class ConsentStringParser implements TcfField.LengthCalculator {
    public final TcfField segment;

    public ConsentStringParser(TcfField segment) {
        this.segment = segment;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    // Walks all restriction entries to get the total length of this segment.
    @Override
    public final Object apply(Object obj) {
        BitReader reader = (BitReader) obj;
        int offset = this.segment.getOffset(reader);
        int count = reader.readInt(offset);
        // Reading starts after the count field, e.g. with a count of 0 the loop is skipped and the
        // result is just the count field's width.
        int position = offset + TcfField.CORE_NUM_PUB_RESTRICTION.getLength(reader);
        for (int i = 0; i < count; i++) {
            int purposeLength = TcfField.PURPOSE_ID.getLength(reader);
            // Each entry is a purpose id and restriction type, then a range entry whose width
            // RANGE_ENTRY computes from the bits at rangeStart.
            int rangeStart = TcfField.RESTRICTION_TYPE.getLength(reader) + purposeLength + position;
            position = TcfField.RANGE_ENTRY.getLength(reader, rangeStart) + rangeStart;
        }
        return position - offset;
    }

}

package consent.core;

/**
 * Length of a segment made of a count field followed by that many restriction entries.
 */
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
        BitReader customFitnessEntranceClick = (BitReader) obj;
        int offset = this.segment.getOffset(customFitnessEntranceClick);
        int count = customFitnessEntranceClick.readInt(offset);
        // Entries begin right after the count field, so its length is skipped first.
        int i = offset + TcfField.CORE_NUM_PUB_RESTRICTION.getLength(customFitnessEntranceClick);
        for (int i2 = 0; i2 < count; i2++) {
            int purposeLength = TcfField.PURPOSE_ID.getLength(customFitnessEntranceClick);
            // Each entry is a purpose id, then a restriction type, then a range entry whose length
            // depends on where it starts.
            int rangeStart = TcfField.RESTRICTION_TYPE.getLength(customFitnessEntranceClick) + purposeLength + i;
            i = TcfField.RANGE_ENTRY.getLength(customFitnessEntranceClick, rangeStart) + rangeStart;
        }
        // A count of zero gives just the count field's length.
        return i - offset;
    }

}

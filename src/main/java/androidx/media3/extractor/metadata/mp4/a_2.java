/*
 * Comparator whose kind picks the ordering. Kind 0 compares SlowMotionData segments through
 * Segment.a, and any other value compares exoplayer2 Formats through BaseTrackSelection.a.
 * Elements of another type throw ClassCastException.
 */
package androidx.media3.extractor.metadata.mp4;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

import java.util.Comparator;

public final class a_2 implements Comparator {
    // Selects which comparison is used.
    public final int n;

    public a_2(int kind) {
        this.n = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // The sign convention of the result comes entirely from the delegated static method.
        switch (this.n) {
            case 0:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            default:
                return BaseTrackSelection.a((Format) left, (Format) right);
        }
    }
}

/*
 * ExtractorsFactory that selects by kind among three static array builders. Kind 0 returns
 * AmrExtractor.a(), kind 1 returns Mp4Extractor.a(), and any other value returns TsExtractor.a().
 */
package androidx.media3.extractor.amr;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ts.TsExtractor;

public final class a_2 implements ExtractorsFactory {
    // Selects which extractors are created.
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Values other than 0 and 1, including negative ones, fall to the TS branch instead of
        // failing.
        switch (this.a) {
            case 0:
                return AmrExtractor.a();
            case 1:
                return Mp4Extractor.a();
            default:
                return TsExtractor.a();
        }
    }
}

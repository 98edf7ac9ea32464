/*
 * ExtractorsFactory that returns FlacExtractor.a() for kind 0 and OggExtractor.a() for any other
 * kind, calling the chosen builder again on each request.
 */
package androidx.media3.extractor.flac;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ogg.OggExtractor;

public final class a_2 implements ExtractorsFactory {
    // Selects which extractors are created.
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Only 0 is matched explicitly, so every nonzero kind yields the Ogg array.
        switch (this.a) {
            case 0:
                return FlacExtractor.a();
            default:
                return OggExtractor.a();
        }
    }
}

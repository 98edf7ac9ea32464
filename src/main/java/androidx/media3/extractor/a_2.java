/*
 * ExtractorsFactory whose kind picks the returned extractor array: kind 0 returns
 * ExtractorsFactory.a() and any other value returns PsExtractor.a(). A fresh call is made on every
 * createExtractors.
 */
package androidx.media3.extractor;

import androidx.media3.extractor.ts.PsExtractor;

public final class a_2 implements ExtractorsFactory {
    // Selects which extractors are created.
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.a) {
            case 0:
                return ExtractorsFactory.a();
            default:
                return PsExtractor.a();
        }
    }
}

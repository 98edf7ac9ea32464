package consent.core;

import android.util.Base64;

/** Reads bit fields of one base64url-encoded TC string segment. */
public final class BitReader {
    public final byte[] bytes;
    public final ResultCache cache;

    public BitReader(String segment) {
        bytes = Base64.decode(segment, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        cache = new ResultCache(this);
    }

    /** Reads the 12-bit count field starting at the given bit. */
    public final int readInt(int offset) {
        return readBits(offset, 12);
    }

    public final int readBits(int offset, int length) {
        int value = 0;
        for (int i = offset; i < offset + length; i++) {
            value = (value << 1) | ((bytes[i >> 3] >> (7 - (i & 7))) & 1);
        }
        return value;
    }
}

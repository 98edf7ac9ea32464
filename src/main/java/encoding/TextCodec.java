/*
 * Converts bytes, digit strings and text into base-900 codewords, each held in one char of a
 * StringBuilder. encodeBlock packs raw bytes six at a time, appendBase900Decoded converts runs of
 * decimal digits, and encodeText maps characters through four sub-modes whose values are paired as
 * base-30 numbers. The static initializer fills the two index tables once from the alphabet
 * arrays; each entry holds a character's position in a sub-mode table, or -1.
 */
package encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCodec {

    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

	public static final byte[] PRIMARY_ALPHABET = {};

	public static final byte[] SECONDARY_ALPHABET = {};
	
	/**
	 * Indexed by character code, so lookups with a character above 127 throw.
	 */
	public static final byte[] PRIMARY_INDEX = new byte[128];
	
	public static final byte[] SECONDARY_INDEX = new byte[128];

    // Six bytes are packed into five base-900 codewords; the remainder is written byte by byte
    public static void encodeBlock(byte[] payload, int length, int opt, StringBuilder d) {
        int offset = 0;
        // The first codeword is chosen by length: one for a single byte with opt 0, one when
        // length is a multiple of six, and a third otherwise, so length 7 takes the third.
        if (length == 1 && opt == 0)
            d.append('\u0391');
        else if (length % 6 == 0)
            d.append('\u039c');
        else
            d.append('\u0385');

        if (length >= 6) {
            char[] buffer = new char[5];
            // Six bytes give at most 2^48 − 1, which is below 900^5, so five codewords always hold
            // a group; the digits come out least significant first and are written in reverse.
            // With length 7, one group gives five codewords and the seventh byte is appended as
            // its own value 0..255.
            while (length - offset >= 6) {
                long value = 0;
                for (int i = 0; i < 6; i++) {
                    value = (value << 8) + (payload[offset + i] & 0xFF);
                }

                for (int i = 0; i < 5; i++) {
                    buffer[i] = (char) (value % 900);
                    value /= 900;
                }

                for (int i = 0; i < 5; i++) {
                    d.append(buffer[5 - i - 1]);
                }

                offset += 6;
            }
        }

        for (int i = 0; i < length - offset; i++) {
            d.append((char) (payload[offset + i] & 0xFF));
        }
    }
	
	/**
	 * Converts count digits from begin in groups of at most 44 and appends each group's codewords,
	 * most significant first; for example, "905" becomes 1905 = 2·900 + 105, which gives codewords
	 * 2 and 105. Non-digit characters make BigInteger throw.
	 */
	public static void appendBase900Decoded(StringBuilder body, int begin, int count, String gdata) {
		StringBuilder buffer = new StringBuilder(count / 3 + 1);
        final BigInteger P900 = BigInteger.valueOf(900);
        final BigInteger ZERO = BigInteger.valueOf(0);

		int currentOffset = 0;
		while (currentOffset < count) {
			buffer.setLength(0);
            int remaining = Math.min(44, count - currentOffset);
            // A leading "1" keeps leading zeros of the digit group
            String bigits = "1" + gdata.substring(begin + currentOffset, begin + currentOffset + remaining);
			BigInteger bi = new BigInteger(bigits);

			do {
                BigInteger[] quotient = bi.divideAndRemainder(P900);
                buffer.append((char) quotient[1].intValue());
                bi = quotient[0];
            } while (!bi.equals(ZERO));

            for (int i = buffer.length() - 1; i >= 0; --i) {
                body.append(buffer.charAt(i));
            }

            currentOffset += 44;
        }
	}
	
	public static boolean isLowerOrSpace(char character) {
		return (character == ' ' || (character >= 'a' && character <= 'z'));
	}
	
	public static boolean isUpperOrSpace(char character) {
		return (character == ' ' || (character >= 'A' && character <= 'Z'));
	}

    // Encodes text in sub-modes 0..3 and returns the sub-mode in use at the end
    public static int encodeText(CharSequence textData, int begin, int count, StringBuilder body, int latch) {
        // A mode switch appends its value and continues without advancing offset, so the same
        // character is then encoded in the new sub-mode. Space is 26; 27, 28 and 25 switch
        // sub-mode; and 29 shifts one character into the secondary table. A character is read
        // before count is checked, so count must be at least one.
        int offset = 0;
        StringBuilder sb = new StringBuilder(count);
        final byte[] PRIMARY_INDEX = TextCodec.PRIMARY_INDEX;
        final byte[] SECONDARY_INDEX = TextCodec.SECONDARY_INDEX;

        while (true) {
            char character = textData.charAt(begin + offset);
            switch (latch) {
                case 0: {
                    if (isUpperOrSpace(character)) {
                        if (character == ' ') {
                            sb.append('\u001a');
                        } else {
                            sb.append((char) (character - 'A'));
                        }
                        break;
                    } else if (isLowerOrSpace(character)) {
                        latch = 1;
                        sb.append('\u001b');
                        continue;
                    } else if (PRIMARY_INDEX[character] != -1) {
                        latch = 2;
                        sb.append('\u001c');
                        continue;
                    } else {
                        sb.append('\u001d');
                        sb.append((char) SECONDARY_INDEX[character]);
                    }
                    break;
                }
                case 1: {
                    if (isLowerOrSpace(character)) {
                        if (character == ' ') {
                            sb.append('\u001a');
                        } else {
                            sb.append((char) (character - 'a'));
                        }
                        break;
                    } else if (isUpperOrSpace(character)) {
                        sb.append('\u001b');
                        sb.append((char) (character - 'A'));
                        break;
                    } else if (PRIMARY_INDEX[character] != -1) {
                        latch = 2;
                        sb.append('\u001c');
                        continue;
                    } else {
                        sb.append('\u001d');
                        sb.append((char) SECONDARY_INDEX[character]);
                    }

                    break;
                }
                case 2: {
                    if (PRIMARY_INDEX[character] != -1) {
                        sb.append((char) PRIMARY_INDEX[character]);
                    } else if (isUpperOrSpace(character)) {
                        latch = 0;
                        sb.append('\u001c');
                        continue;
                    } else if (isLowerOrSpace(character)) {
                        latch = 1;
                        sb.append('\u001b');
                        continue;
                    } else if (begin + offset + 1 < count
                            && SECONDARY_INDEX[textData.charAt(begin + offset + 1)] != -1) {
                        latch = 3;
                        sb.append('\u0019');
                        continue;
                    } else {
                        sb.append('\u001d');
                        sb.append((char) SECONDARY_INDEX[character]);
                    }
                    break;
                }
                default: {
                    if (SECONDARY_INDEX[character] != -1) {
                        sb.append((char) SECONDARY_INDEX[character]);
                        break;
                    } else {
                        // Leaving sub-mode 3 writes 29, drops to sub-mode 0 and reprocesses the
                        // character there.
                        sb.append('\u001d');
                        latch = 0;
                        continue;
                    }
                }
            }
            if (++offset >= count) {
                int length = sb.length();
                int b900 = 0;
                // Two sub-mode values form one codeword; an odd tail is padded with 29
                for (int i = 0; i < length; i++) {
                    if (i % 2 == 0) {
                        b900 = sb.charAt(i);
                        continue;
                    } else {
                        b900 = b900 * 30 + sb.charAt(i);
                        body.append((char) b900);
                    }
                }
                if (length % 2 != 0) {
                    body.append((char) (b900 * 30 + 29));
                }
                return latch;
            }
        }
    }
	
	static {
        // Non-positive alphabet bytes are skipped, and a later duplicate byte overwrites an
        // earlier position.
        Arrays.fill(PRIMARY_INDEX, (byte) -1);
        for (int ch = 0; ch < PRIMARY_ALPHABET.length; ch++) {
			byte c = PRIMARY_ALPHABET[ch];
			if (c > 0){
				PRIMARY_INDEX[c] = (byte) ch;
			}
		}

        Arrays.fill(SECONDARY_INDEX, (byte) -1);
        for (int ch = 0; ch < SECONDARY_ALPHABET.length; ch++) {
			byte c = SECONDARY_ALPHABET[ch];
			if (c > 0) {
				SECONDARY_INDEX[c] = (byte) ch;
			}
		}
	}
}

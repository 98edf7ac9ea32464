package encoding;

/**
 * One row of a {@link BlockRing}: a fixed-size byte array, one byte per module.
 */
public final class Block {

    public final byte[] data;

    public Block(int capacity) {
        data = new byte[capacity];
    }
}

/*
 * Holds a fixed array of byte blocks and flattens them into an upscaled, vertically flipped byte
 * matrix.
 */
package encoding;

/**
 * Rows of {@link Block}s that can be expanded into a scaled byte matrix, last row first.
 */
public final class BlockRing {

    public final int blockCount;
    public final int stride;

    public final Block[] blocks;
    public int index;

    /**
     * stride is stored multiplied by 17, each block gets room for (stride + 4) * 17 + 1 bytes, and
     * index -1 leaves no current block.
     */
    public BlockRing(int length, int stride) {
        blocks = new Block[length];
        int capacity = (stride + 4) * 17 + 1;
        for (int i = 0, n = blocks.length; i < n; i++) {
            blocks[i] = new Block(capacity);
        }
        this.stride = stride * 17;
        this.blockCount = length;
        this.index = -1;
    }

    public Block current() {
        return blocks[index];
    }

    /**
     * With two blocks and colScale 2, blocks 0 and 1 fill rows 3,2 and 1,0; rowScale 3 turns bytes
     * a,b into a,a,a,b,b,b.
     */
    public byte[][] toByteRows(int rowScale, int colScale) {
        byte[][] rows = new byte[blockCount * colScale][stride * rowScale];
        for (int i = 0, size = blockCount * colScale; i < size; i++) {
            int wantFlag = size - i - 1;
            Block block = blocks[i / colScale];
            byte[] rowData = block.data;
            int newSize = rowData.length * rowScale;
            byte[] data = new byte[newSize];
            for (int k = 0; k < data.length; k++) {
                data[k] = rowData[k / rowScale];
            }
            rows[wantFlag] = data;
        }
        return rows;
    }
}

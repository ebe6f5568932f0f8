// Stands in for ExoPlayer's ParsableBitArray (not served): reads bits most significant first from the first limit bytes.
package app.offline;

public final class BitReader {
    private final byte[] data;
    private final int byteLimit;
    private int position;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public boolean readBit() {
        if (position >= byteLimit * 8) {
            throw new IllegalStateException("No bits left");
        }
        boolean bit = (data[position / 8] & (0x80 >> (position % 8))) != 0;
        position++;
        return bit;
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        if (position + numBits > byteLimit * 8) {
            throw new IllegalStateException("No bits left");
        }
        position += numBits;
    }
}

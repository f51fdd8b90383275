// Stand-in for the media engine's bit reader (an SDK internal, not served here): reads bits from its bytes, most significant first.
package engine;

public class BitReader {
    public byte[] data;
    public int limit;
    public int bitOffset;

    public BitReader(byte[] data, int limit, int bitOffset) {
        this.data = data;
        this.limit = limit;
        this.bitOffset = bitOffset;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitOffset++) {
            value = (value << 1) | ((data[bitOffset / 8] >> (7 - bitOffset % 8)) & 1);
        }
        return value;
    }

    public void skipBits(int count) {
        bitOffset += count;
    }
}

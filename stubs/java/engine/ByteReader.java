// Stand-in for the media engine's byte reader (an SDK internal, not served here): reads its bytes from a position.
package engine;

public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skip(int count) {
        position += count;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public void readBytes(BitReader target, int count) {
        System.arraycopy(data, position, target.data, 0, count);
        position += count;
        target.bitOffset = 0;
    }
}

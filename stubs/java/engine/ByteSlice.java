// Stand-in for the media engine's byte slice (an SDK internal, not served here): an array and its length.
package engine;

public class ByteSlice {
    public final byte[] data;
    public final int length;

    public ByteSlice(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}

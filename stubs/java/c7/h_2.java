// Stand-in for Firebase Database's Path (not served here): slash-separated keys.
package c7;

public class h_2 {

    /** The empty (root) path. */
    public static final h_2 r = new h_2("");

    private final String path;

    public h_2(String path) {
        // Only leading and trailing slashes are trimmed, so "a//b" keeps its empty segment, which
        // Firebase's Path drops.
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        this.path = p;
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    /** child: this path followed by the other. */
    public h_2 d(h_2 other) {
        return isEmpty() ? other : other.isEmpty() ? this : new h_2(path + "/" + other.path);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}

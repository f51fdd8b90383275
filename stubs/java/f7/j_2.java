// Stand-in for Firebase Database's Validation (not served here): a key may not hold . # $ [ ].
package f7;

public class j_2 {

    /** validatePathString. */
    public static void a(String path) {
        for (char c : ".#$[]".toCharArray()) {
            if (path.indexOf(c) >= 0) {
                throw new x6.c_2("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** validateRootPathString: the root may also name the .info node. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path.startsWith("/.info") ? path.substring(6) : path);
    }
}

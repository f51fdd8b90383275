// Stand-in for Firebase Database's Utilities (not served here).
package f7;

public class i_2 {

    /**
     * parseUrl: the replacement server serves the database under a path of its own, so the whole
     * URL (without a trailing slash) is the root and the path in it is empty.
     */
    public static e_2 c(String url) {
        String root = url;
        while (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        return new e_2(root, c7.h_2.r);
    }
}

// Stand-in for Firebase Database's DatabaseException (not served here).
package x6;

public class c_2 extends RuntimeException {

    public c_2(String message) {
        super(message);
    }
}

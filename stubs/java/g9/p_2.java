// Stand-in for an SDK-internal holder type (not served here) that AdEventHandler2 can be made for.
package g9;

public class p_2 {

    /** Its listener type; it declares no calls of its own. */
    public interface b_2 {
    }
}

// Stand-in for Firebase Database's PersistentConnectionImpl (not served here): the connection is
// held interrupted while any reason for it stands.
package a7;

import java.util.HashSet;
import java.util.Set;

public class n_2 implements d_2 {

    private final Set<String> interruptReasons = new HashSet<>();

    /** interrupt. */
    public synchronized void c(String reason) {
        interruptReasons.add(reason);
    }

    /** resume. */
    public synchronized void i(String reason) {
        interruptReasons.remove(reason);
    }
}

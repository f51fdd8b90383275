// Stand-in for Firebase Database's PersistentConnection (not served here).
package a7;

public interface d_2 {
}

// Stand-in for Google Play services' OnCompleteListener (not served here).
package y4;

public interface c_2 {
    void b(g_2 task);
}

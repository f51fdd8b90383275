// Stand-in for Firebase's Provider (not served here).
package p7;

public interface b_2<T> {
    T get();
}

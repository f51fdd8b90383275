// Stand-in for the Play Core library's OnCompleteListener (the Play Store is not here).
package m6;

public interface a_2 {
    void g(l_2 task);
}

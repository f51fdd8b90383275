// Stand-in for the Play Core library's OnSuccessListener (the Play Store is not here).
package m6;

public interface c_2 {
    void f(Object result);
}

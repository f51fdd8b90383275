// Stand-in for Google Play services' object wrapper (an SDK internal, not served here): the object it carries.
package wrapper;

public class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}

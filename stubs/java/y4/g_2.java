// Stand-in for Google Play services' Task (not served here): a result that arrives later.
package y4;

import tasks.FailureListener;
import tasks.SuccessListener;

public abstract class g_2<T> {

    /** getResult: the result; throws when the task failed. */
    public abstract T h();

    /** addOnSuccessListener (called on the main thread). */
    public abstract g_2<T> e(SuccessListener listener);

    /** addOnFailureListener (called on the main thread). */
    public abstract g_2<T> c(FailureListener listener);
}

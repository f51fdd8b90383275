// Stand-in for Google Play services' OnFailureListener (not served here).
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}

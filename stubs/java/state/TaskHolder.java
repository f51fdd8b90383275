// Stand-in for the Google Mobile Ads SDK's ad load task holder (an SDK internal, not served here): the tracker of its load.
package state;

public class TaskHolder {
    public Object tracker;
}

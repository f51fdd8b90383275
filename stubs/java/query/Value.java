// Stand-in for the Firebase internals' value type (an SDK internal, not served here).
package query;

public class Value {
}

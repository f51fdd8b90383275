// Stand-in for the Firebase internals' target type (an SDK internal, not served here).
package core;

public class Target {
}

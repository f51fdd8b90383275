// Stand-in for the Play asset pack library's component provider (an SDK internal, not served here).
package inject;

public interface Provider {
    Object createSplitManager();
}

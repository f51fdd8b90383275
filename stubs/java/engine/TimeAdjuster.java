// Stand-in for the media engine's timestamp adjuster (an SDK internal, not served here).
package engine;

public class TimeAdjuster {
}

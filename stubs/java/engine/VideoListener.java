// Stand-in for the media engine's video event listener (an SDK internal, not served here).
package engine;

public interface VideoListener {
}

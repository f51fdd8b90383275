// Stand-in for the media engine's audio event listener (an SDK internal, not served here).
package engine;

public interface AudioListener {
}

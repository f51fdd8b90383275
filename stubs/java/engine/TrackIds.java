// Stand-in for the media engine's track id generator (an SDK internal, not served here): numbers tracks from 0.
package engine;

public class TrackIds {
    public int id = -1;

    public void next() {
        id++;
    }

    public int trackId() {
        return id;
    }

    public String formatId() {
        return String.valueOf(id);
    }
}

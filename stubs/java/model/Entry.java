// Stand-in for the Firebase internals' keyed entry (an SDK internal, not served here): its group, name and kind.
package model;

public class Entry {
    public String group;
    public String name;
    public Kind kind;

    public static class Kind {
        public int id;
    }
}

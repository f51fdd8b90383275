// Stand-in for the Play asset pack library's pack storage (an SDK internal, not served here).
package packs;

public class PackStore {
}

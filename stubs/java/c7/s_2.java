// Stand-in for Firebase Database's one-time read (Query.get) (not served here): reads the query's
// node and completes the task with its snapshot, or with the error.
package c7;

public class s_2 implements Runnable {

    private final k_2 repo;
    private final x6.h_2 query;
    private final y4.h_2<x6.a_2> source;

    public s_2(k_2 repo, x6.h_2 query, y4.h_2 source) {
        this.repo = repo;
        this.query = query;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.b(new x6.a_2(repo.a(query.b)));
        } catch (Exception e) {
            source.a(e);
        }
    }
}

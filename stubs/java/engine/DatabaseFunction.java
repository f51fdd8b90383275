// Stand-in for the ads SDK's database operation (an SDK internal, not served here): applied to an open database.
package engine;

public interface DatabaseFunction {
    Object apply(Object database);
}

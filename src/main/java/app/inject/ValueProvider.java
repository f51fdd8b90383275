/*
 * One method that returns the value as an Object, which callers cast.
 */
package app.inject;

/**
 * Supplies a value.
 */
public interface ValueProvider {
    Object get();
}

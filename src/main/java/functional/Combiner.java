/*
 * Two-argument function that merges two objects into one result.
 */
package functional;

public interface Combiner {

    Object combine(Object t1, Object t2);
}

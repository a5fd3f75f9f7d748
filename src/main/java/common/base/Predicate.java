/*
 * Single-method test contract returning true or false for one object.
 */
package common.base;

public interface Predicate {
    boolean apply(Object obj);
}

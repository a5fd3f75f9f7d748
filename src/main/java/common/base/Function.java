/*
 * Single-method contract mapping one object to another through apply.
 */
package common.base;

public interface Function {
    Object apply(Object obj);
}

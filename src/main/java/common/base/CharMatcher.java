/*
 * Character predicate base: apply unboxes a Character and passes it to matches, and other argument
 * types fail with a ClassCastException.
 */
package common.base;

public abstract class CharMatcher implements Predicate {
    @Override // common.base.Predicate
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    public abstract boolean matches(char c);
}

/*
 * Three-valued comparison result used to chain comparisons. EQUAL goes on to compare the next
 * pair, LESS and GREATER keep their sign, and signum reads the final outcome.
 */
package app.ordering;

import java.util.Comparator;

public abstract class Ordering {
    public static final ZeroOrder EQUAL = new ZeroOrder();
    public static final SignedOrder LESS = new SignedOrder(-1);
    public static final SignedOrder GREATER = new SignedOrder(1);

    public abstract Ordering compareBooleansAsc(boolean left, boolean right);

    public abstract Ordering compareBooleansDesc(boolean left, boolean right);

    public abstract Ordering compareInt(int left, int right);

    public abstract Ordering compareObjects(Object left, Object right, Comparator comparator);

    public abstract int signum();


}

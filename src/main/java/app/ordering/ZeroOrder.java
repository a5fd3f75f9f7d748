/*
 * The undecided comparison state. Each compare method computes a sign for its pair and maps it
 * through forSign to a shared constant, so a chain keeps comparing only while results stay EQUAL.
 */
package app.ordering;

import java.util.Comparator;

public final class ZeroOrder extends Ordering {

    public ZeroOrder() {
    }


    /**
     * Collapses any int to one of the three constants, e.g. a comparator returning 42 gives
     * GREATER.
     */
    public static Ordering forSign(int sign) {
        if (sign < 0) {
            return LESS;
        } else if (sign > 0) {
            return GREATER;
        }
        return EQUAL;
    }

    @Override
    public  Ordering compareInt(int left, int right) {
        int sign;
        if (left < right) {
            sign = -1;
        } else if (left > right) {
            sign = 1;
        } else {
            sign = 0;
        }
        return forSign(sign);
    }

    @Override
    public  Ordering compareObjects(Object left, Object right, Comparator comparator) {
       return forSign(comparator.compare(left, right));
    }

    @Override
    public  Ordering compareBooleansAsc(boolean left, boolean right) {
        int sign;
        if (left == right) {
            sign = 0;
        } else {
            // Ascending puts false first: left true with right false gives 1, so GREATER.
            sign = left ? 1 : -1;
        }
        return forSign(sign);

    }

    @Override
    public  Ordering compareBooleansDesc(boolean left, boolean right) {
        int sign;
        if (right == left) {
            sign = 0;
        } else {
            // Descending swaps the roles: left true with right false gives -1, so LESS.
            sign = right ? 1 : -1;
        }
        return forSign(sign);
    }

    @Override
    public  int signum() {
        return 0;
    }
}

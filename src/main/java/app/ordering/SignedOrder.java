/*
 * A settled, nonzero comparison result. Every compare call returns this same instance, so once a
 * chain reaches LESS or GREATER, later keys are ignored.
 */
package app.ordering;

import java.util.Comparator;

public final class SignedOrder extends Ordering {

    /**
     * Sign reported by signum; the shared constants use -1 and 1.
     */
    public final int sign;

    public SignedOrder(int sign) {

        this.sign = sign;
    }

    @Override
    public  int signum() {
        return this.sign;
    }

    @Override
    public  Ordering compareObjects(Object left, Object right,Comparator comparator) {
        return this;
    }

    @Override
    public  Ordering compareInt(int left, int right) {
        return this;
    }

    @Override
    public   Ordering compareBooleansAsc(boolean left, boolean right) {
        return this;
    }

    @Override
    public   Ordering compareBooleansDesc(boolean left, boolean right) {
        return this;
    }


}

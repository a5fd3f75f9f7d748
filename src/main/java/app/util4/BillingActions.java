/*
 * Registers three billing broadcast action names, each paired with a j0_2 constant, through n_2.a.
 * This happens once, when the interface is initialized.
 */
package app.util4;

import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.internal.play_billing.n_2;

public interface BillingActions {
    /**
     * Reading DEFAULT_VALUE, as Defaults does, initializes the interface, which also runs
     * registerActions.
     */
    int DEFAULT_VALUE = defaultValue();
    boolean registered = registerActions();

    static int defaultValue() {
        return 0;
    }

    static boolean registerActions() {
        n_2.a(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", j0_2.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", j0_2.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", j0_2.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }

}

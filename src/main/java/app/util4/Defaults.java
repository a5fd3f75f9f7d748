package app.util4;

public abstract class Defaults {
    public static final int VALUE;

    static {
        VALUE = 0;
        // Reading the field initializes BillingActions, which registers the billing actions.
        int defaultValue = BillingActions.DEFAULT_VALUE;
    }

}

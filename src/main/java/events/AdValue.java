package events;

/**
 * What an ad earned: a currency code and an amount in that currency's units.
 */
public final class AdValue {
    public final String currency;
    public final double value;

    public AdValue(String currency, double value) {
        this.currency = currency;
        this.value = value;
    }
}

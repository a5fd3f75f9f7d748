// Stand-in for the Google Mobile Ads SDK: the value an ad impression earned, in micros of a currency.
package adsdk;

public final class PaidValue {
    public final long micros;
    public final String currency;

    public PaidValue(long micros, String currency) {
        this.micros = micros;
        this.currency = currency;
    }
}

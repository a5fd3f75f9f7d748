// Stand-in for the Google Mobile Ads SDK: told the value each shown ad earned.
package adsdk;

public interface RewardEarnedListener {
    void onPaidEvent(PaidValue value);
}

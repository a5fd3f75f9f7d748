// Stand-in for Play Billing's proxy activity: it shows no billing flow and answers every request as unpaid (billing unavailable).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Billing response code "billing unavailable": nothing was bought. */
    public static final int BILLING_UNAVAILABLE = 3;

    /** Receivers of the alternative-billing dialog, the external-offer dialog and the external-offer flow. */
    public ResultReceiver e;
    public ResultReceiver f;
    public ResultReceiver g;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e = getIntent().getParcelableExtra("alternative_billing_only_dialog_result_receiver");
        f = getIntent().getParcelableExtra("external_payment_dialog_result_receiver");
        g = getIntent().getParcelableExtra("external_offer_flow_result_receiver");
        for (ResultReceiver receiver : new ResultReceiver[]{e, f, g}) {
            if (receiver != null) {
                receiver.send(BILLING_UNAVAILABLE, null);
            }
        }
        finish();
    }
}

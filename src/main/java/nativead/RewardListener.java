/*
 * Forwards paid and reward-close events of a loaded rewarded ad to the owning RewardAdAdapter,
 * which RewardLoadCallback attaches to each loaded ad. onPaidEvent converts the paid value from
 * micros to currency units. It reports that value, with the currency code, as an Est_Earning
 * event. onRewardShowClosed reads the reward type and amount from the item's gc_2 object and
 * passes them in a RewardModel to the adapter's showedListener. When that object is absent, or a
 * read throws RemoteException, the type falls back to null and the amount to 0.
 */
package nativead;

import adsdk.PaidValue;
import adsdk.RewardEarnedListener;
import adsdk.RewardShowListener;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.adapters.RewardAdAdapter;

import com.google.android.gms.internal.ads.gc_2;
import com.google.android.gms.internal.ads.r4_2;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.RewardModel;

import logging.AdLog;
import kotlin.jvm.internal.Intrinsics;
import random.Randomizer;
import debug.DebugFlags;
import events.AdEventType;
import events.AdValue;

// loaded rewarded ad
public final class RewardListener implements RewardEarnedListener, RewardShowListener {
    public final RewardAdAdapter owner;

    public RewardListener(RewardAdAdapter manager) {
        this.owner = manager;
    }

    @Override
    public final void onPaidEvent(PaidValue value) {
        RewardAdAdapter manager = owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        long micros;
        // When DebugFlags.enabled is set, micros comes from Randomizer.provider.nextLong2() and
        // not from the paid value.
        if (DebugFlags.enabled) {
            Randomizer.serializable.getClass();
            micros = Randomizer.provider.nextLong2();
        } else {
            micros = value.micros;
        }
        // Micros are divided by one million, so 2,500,000 micros becomes 2.5.
        double d = ((double) micros) / 1.0E6d;
        DebugFlags.log("adValue reward: " + d);
        Bundle bundle = new Bundle();
        AdEventType obj = AdEventType.Est_Earning;
        String currencyCode = value.currency;
        Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
        manager.reportEvent(obj, new AdValue(currencyCode, d));
    }

    @Override
    public final void onRewardShowClosed(r4_2 item) {
        String type;
        int amount;
        RewardAdAdapter manager = owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        AdShowedListener showedListener = manager.showedListener;
        // Without a showedListener the close event is dropped and the reward item is never read.
        if (showedListener != null) {
            gc_2 rewardItem2 = (gc_2) item.c;
            if (rewardItem2 == null) {
                type = null;
            } else {
                try {
                    type = rewardItem2.o();
                } catch (RemoteException remoteException) {
                    AdLog.error("Could not forward getType to RewardItem", remoteException);
                    type = null;
                }
            }
            // Each read is guarded separately, so a failed type read can still be followed by a
            // successful amount read.
            if (rewardItem2 == null) {
                amount = 0;
            } else {
                try {
                    amount = rewardItem2.n();
                } catch (RemoteException remoteException2) {
                    AdLog.error("Could not forward getAmount to RewardItem", remoteException2);
                    amount = 0;
                }
            }
            showedListener.onAdHide(new RewardModel(type, amount));
        }
    }
}

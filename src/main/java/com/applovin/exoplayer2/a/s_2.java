/*
 * Defers one listener event carrying an object, a long and an int, with the kind fixed by which
 * constructor built it. Kinds 0 and 1 forward the values to a_2 helpers with a b listener. Kind 2
 * folds the amount and count into per-key running totals held by a MetricsListener.
 */
package com.applovin.exoplayer2.a;

import java.util.HashMap;

import events.ListenerEvent;
import metrics.MetricsListener;
import metrics.PlaybackEvent;
import player.MediaTimeline;
import app.media.MediaPeriodKey;

public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerEvent {

    public final int b;
    public final Object c;
    public final long d;
    public final int e;

    /**
     * Sets kind 2. The fourth argument is never stored.
     */
    public s_2(PlaybackEvent event, int count, long amount, long unusedValue) {
        b = 2;
        c = event;
        this.e = count;
        this.d = amount;
    }

    /**
     * Sets kind 1. This constructor differs from the kind-0 one only in parameter order: s_2(t,
     * 5L, 3) builds kind 1, while s_2(t, 3, 5L) builds kind 0. In both cases the long is stored in
     * d and the int in e.
     */
    public s_2(b.a_2 eventTime, long amount, int count) {
        b = 1;
        c = eventTime;
        d = amount;
        e = count;
    }

    public s_2(b.a_2 eventTime, int count, long amount) {
        b = 0;
        c = eventTime;
        this.e = count;
        this.d = amount;
    }


    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                // Both helper branches pass the count before the amount, whichever constructor
                // order was used.
                a_2.t(
                        (b.a_2) c,
                        e,
                        d,
                        (b) listener);
                break;
            case 1:
                a_2.C(
                        (b.a_2) c,
                        e,
                        d,
                        (b) listener);
                break;
            default:
                MetricsListener metricsListener = (MetricsListener) listener;
                PlaybackEvent event = (PlaybackEvent) c;
                MediaPeriodKey periodKey = event.periodKey;
                // Events without a period key are skipped entirely, so neither total changes for
                // them.
                if (periodKey != null) {
                    MediaTimeline timeline = event.timeline;
                    // Both maps are updated under the same key, so the amount total and the count
                    // total for a period always change together.
                    String key = metricsListener.keyProvider.createKey(timeline, periodKey);
                    HashMap amountTotals = metricsListener.amountTotals;
                    Long previousAmount = (Long) amountTotals.get(key);
                    HashMap countTotals = metricsListener.countTotals;
                    Long previousCount = (Long) countTotals.get(key);
                    // A missing entry counts as 0. For example, with no earlier entry and d = 40,
                    // e = 1, the key becomes 40 and 1. A later event with d = 60, e = 2 raises it
                    // to 100 and 3.
                    amountTotals.put(key, (previousAmount == null ? 0L : previousAmount) + d);
                    countTotals.put(key, (previousCount == null ? 0L : previousCount) + e);
                }
                break;
        }
    }
}

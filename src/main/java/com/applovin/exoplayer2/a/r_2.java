/*
 * A single object that can act in three roles, depending on which method is called. execute reads
 * d as an UploadTask and e as a TaskContext, and reschedules with the next attempt number. invoke
 * sends either an a_2/ab_2 pair to a_2.n or two PositionInfo values to a PlayerListener. The
 * constructor determines which payload types d and e hold, so each method relies on the matching
 * constructor having been used.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;

import events.ListenerEvent;
import player.PlayerListener;
import player.PositionInfo;
import sync.GuardedTask;
import transport.TaskContext;
import upload.UploadTask;

public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, GuardedTask, ListenerEvent {
    public final int b;
    public final Object d;
    public final Object e;
    public final int c;

    /**
     * Fixes the kind to 2, which invoke handles in its default branch: a PlayerListener position
     * change.
     */
    public r_2(int index, PositionInfo oldPosition, PositionInfo newPosition) {
        b = 2;
        c = index;
        d = oldPosition;
        e = newPosition;
    }

    /**
     * The general constructor. The kind and the payload types must agree, for example kind 0
     * requires an a_2 first and an ab_2 second.
     */
    public r_2(Object first, Object second, int index, int kind) {
        this.b = kind;
        this.d = first;
        this.e = second;
        this.c = index;
    }

    @Override
    public Object execute() {
        // Schedules the next attempt as one past the stored index. For example, c = 2 schedules
        // attempt 3 with the flag false. This method always returns null.
        int nextAttempt = c + 1;
        ((UploadTask) d).scheduler.schedule((TaskContext) e, nextAttempt, false);
        return null;
    }

    @Override
    public void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.n(
                        (b.a_2) d,
                        (ab_2) e,
                        c,
                        (b) listener);
                break;
            // Any kind other than 0, including the 2 set by the PositionInfo constructor, treats
            // the listener as a PlayerListener and the payloads as PositionInfo.
            default:
                PlayerListener playerListener = (PlayerListener) listener;
                PositionInfo positionInfo = (PositionInfo) d;
                PositionInfo positionInfo2 = (PositionInfo) e;
                playerListener.onPositionChanged(
                        c,
                        positionInfo,
                        positionInfo2);
                break;
        }
    }
}

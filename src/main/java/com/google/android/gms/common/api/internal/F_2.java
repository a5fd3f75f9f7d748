package com.google.android.gms.common.api.internal;

import android.view.View;

import app.ui.MainFragment;

/**
 * A runnable with several modes: it keeps its target and mode; the callers post or cancel it. Mode 28 is the main
 * screen's timeout: 30 s after its setup hid the bottom bar, the bar shows again. The other modes have no identified
 * job to run here.
 */
public class F_2 implements Runnable {
    public final Object target;
    public final int mode;

    public F_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 28) {
            ((MainFragment) target).binding.bottomBar.setVisibility(View.VISIBLE);
        }
    }
}

// Stand-in for the ad SDK's activity tracker: follows the resumed activity and tells its listeners.
package com.google.android.gms.internal.ads;

import java.util.concurrent.locks.Lock;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class q5_2 implements Application.ActivityLifecycleCallbacks {
    /** The current activity. */
    public Activity b;
    public Application c;
    /** Lock for the listener list. */
    public final Object d = new Object();
    public final List<r5> g = new ArrayList<>();
    /** Registered with the application. */
    public boolean j;
    /** Background time limit from the settings, in ms. */
    public Long k;

    /** Takes the activity as the current one. */
    public void a(Activity activity) {
        synchronized (d) {
            b = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        a(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        a(activity);
        List<r5> listeners;
        synchronized (d) {
            listeners = new ArrayList<>(g);
        }
        for (r5 listener : listeners) {
            listener.a(true);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        List<r5> listeners;
        synchronized (d) {
            listeners = new ArrayList<>(g);
        }
        for (r5 listener : listeners) {
            listener.a(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (d) {
            if (b == activity) {
                b = null;
            }
        }
    }
}

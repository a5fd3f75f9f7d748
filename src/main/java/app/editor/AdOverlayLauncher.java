/*
 * Bundles a set of small callback implementations in one class, most of which build a fresh object
 * or do nothing, plus a static helper that opens an ad overlay. openOverlay either hands the
 * parcel's intent info to DefaultAdSettings.launchOpenGmsg or starts the ads AdActivity with the
 * parcel packed into the intent. initialize reads a time value once and publishes it on
 * y8.TimeTracker under its two locks.
 */
package app.editor;

import ads.AdsGlobals;

import ads.util.PrefsManager;

import L2.AdView;
import L2.FrameSink;

import S5.ViewProvider;

import config.AdConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.callback.BitmapFilter;
import app.callback.Logger2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.internal.ads.xi;

import app.overlay.DefaultAdSettings;

import images.MediaPlayer2;

import f5.ResultCallback;

import app.util3.CommonUtils;

import java.io.IOException;
import java.security.MessageDigest;

import m9.Supplier;

import x8.ViewListener;

public class AdOverlayLauncher implements ViewProvider, k5.StartupTask, AdView, O8.EventListener, V1.Factory, ResultCallback, p_2, Logger2, Supplier, oa.Provider, BitmapFilter, ViewListener {
    public static AdOverlayLauncher instance;

    /**
     * The parcel must be non-null, since its fields are read before any check, and either branch
     * ends by launching something.
     */
    public static final void openOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        // This branch fires the click listener and then the overlay listener, each only when
        // present, before launching, and returns so no AdActivity intent is built.
        if (adOverlayInfoParcel.n == 4 && adOverlayInfoParcel.f == null) {
            H8.AdClickListener clickListener = adOverlayInfoParcel.e;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            xi overlayListener = adOverlayInfoParcel.x;
            if (overlayListener != null) {
                overlayListener.N();
            }
            Activity activity = adOverlayInfoParcel.g.d();
            app.launch.ConfigHolder intentInfo = adOverlayInfoParcel.d;
            // Launch from the activity only when the intent info asks for it and one is available.
            Context launchContext = intentInfo != null && intentInfo.useActivityContext && activity != null ? activity : context;
            DefaultAdSettings adSettings = AdsGlobals.current.adSettings;
            // A null intent info gives a null launch listener, and launchOpenGmsg still receives
            // the null intent info as is.
            app.launch.TextMeasureUtils launchListener = intentInfo != null ? intentInfo.launchListener : null;
            DefaultAdSettings.launchOpenGmsg(launchContext, intentInfo, adOverlayInfoParcel.l, launchListener);
            return;
        }
        // Otherwise an explicit intent names AdActivity by class within the caller's context.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.p.g);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel travels inside a one-entry Bundle stored under the same key as the extra that
        // carries it.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // An extra launch flag is added only when the caller's context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        PrefsManager prefsManager = AdsGlobals.current.prefsManager;
        PrefsManager.startActivity(context, intent);
    }

    /**
     * Each call builds a new FrameSink; nothing is cached.
     */
    @Override
    public Object create() {
        return new FrameSink();
    }

    /**
     * The outer lock lets one caller at a time check and read, while stateLock guards the flag and
     * the time; readTime runs outside stateLock so its holders are not kept waiting on the read.
     * If readTime throws, initialized stays false and a later call reads again, and once it is set
     * every call returns at once.
     */
    @Override
    public void initialize() throws IOException {
        synchronized (y8.TimeTracker.lock) {
            Object stateLock = y8.TimeTracker.stateLock;
            synchronized (stateLock) {
                if (y8.TimeTracker.initialized) {
                    return;
                }
            }
            long time = y8.TimeTracker.readTime();
            synchronized (stateLock) {
                y8.TimeTracker.time = time;
                y8.TimeTracker.initialized = true;
            }
        }
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        // Blurs with a fixed radius of 25 using the application context, whatever context the
        // bitmap came from.
        return AdConfig.blurBitmap(CommonUtils.getAppContext(), bitmap, 25);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void updateKey(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    /**
     * Only writes a debug message, and only when debug logging is enabled for that tag; the bundle
     * itself is ignored.
     */
    @Override
    public void logEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void log(int i, String str, Throwable th) {
    }

    @Override
    public void onResult(MediaPlayer2 mediaPlayer2) {
    }

    /**
     * True only for P.StyledText instances, so plain strings and null give false.
     */
    public boolean isSpanned(CharSequence charSequence) {
        return charSequence instanceof P.StyledText;
    }

    @Override
    public View createView(Context context) {
        return new S5.ContentView(context);
    }

    /**
     * Like create, returns a new object on every call.
     */
    @Override
    public Object get() {
        return new m9.SuppliedObject();
    }
}

/*
 * Handles broadcasts for many unrelated owners: the type given at construction picks a branch of
 * onReceive, and target holds the object that branch reads or updates. The branches fan an intent
 * out to registered receivers, track screen, battery, theme, home key and connectivity state, show
 * or hide floating views, and stop services or activities. Type 6, and any type outside 0–17,
 * classify the active network into an integer code and pass it to the target. The target must
 * match the cast in the chosen branch, or a ClassCastException is thrown.
 */
package ads.settings;

import android.content.BroadcastReceiver;
import app.util.LibraryInternals;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.internal.ads.E4_2;
import com.google.android.gms.internal.ads.UD;
import com.google.android.gms.internal.ads.Wo;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.tA;
import com.google.android.gms.internal.ads.vm;
import com.google.android.gms.internal.ads.yb_2;
import com.google.android.gms.internal.measurement.i4_2;

import io.weldero.mobile.testmode.TestModeActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import weldero.io.irecorder.service.BrushService;
import weldero.io.irecorder.service.FloatingControlBrushService;
import weldero.io.irecorder.service.FloatingControlCaptureService;

import collections.CollectionUtils;
import connectivity.NetworkStateMonitor;
import device.SettingsData;
import dispatch.ReceiverRegistry;
import home.HomeKeyState;
import intents.IntentHandler;
import app.tasks2.AppMeasurementContext;
import measurement.FeatureFlags;
import measurement.MeasurementLog;
import app.tasks2.TaskDispatcher;
import measurement.TaskScheduler;
import monitor.ConnectivityListener;
import placement.PlacementManager;
import player.NetworkTypeTracker;
import player.PlayerUtil;
import request.LoadRequest;
import theme.ThemeChangeListener;
import tracking.LoadTracker;
import util.Logger;
import app.webview.CallbackAdapter;

/**
 * Broadcast receiver whose behaviour is selected by {@link #type}; {@link #target} holds the object it acts on.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Fixed for each instance. Values 0–17 select a case, and any other value runs the network
     * classification after the switch.
     */
    public final int type;
    /**
     * Its type must match the cast in the selected branch. The int-only constructor leaves it
     * null, and it can be assigned later.
     */
    public Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0: {
                ReceiverRegistry registry = (ReceiverRegistry)this.target;
                synchronized (registry) {
                    // Matching receivers are collected first and called afterwards, so no receiver
                    // runs while the WeakHashMap is being iterated; both steps hold the registry's
                    // lock.
                    ArrayList<BroadcastReceiver> matchingReceivers = new ArrayList<BroadcastReceiver>();
                    for (Map.Entry entry : (Set<Map.Entry>)((WeakHashMap)registry.receivers).entrySet()) {
                        // An entry matches when its IntentFilter lists the incoming action.
                        if (!((IntentFilter)entry.getValue()).hasAction(intent.getAction())) continue;
                        matchingReceivers.add((BroadcastReceiver)entry.getKey());
                    }
                    int count = matchingReceivers.size();
                    int index = 0;
                    while (index < count) {
                        matchingReceivers.get(index).onReceive(context, intent);
                        ++index;
                    }
                    return;
                }
            }
            case 1: {
                // USER_PRESENT sets the flag and SCREEN_OFF clears it; any other action leaves it
                // unchanged.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((PrefsManager)this.target).userPresent = true;
                    return;
                }
                if (!"android.intent.action.SCREEN_OFF".equals(intent.getAction())) return;
                ((PrefsManager)this.target).userPresent = false;
                return;
            }
            case 2: {
                try {
                    if (!"android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) return;
                    // The percent is level times 100 divided by scale, so level 45 with scale 50
                    // gives 90. Missing extras default to 0 and 100, which gives 0. Any exception
                    // is swallowed and the previous value is kept.
                    int level = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 100);
                    ((SettingsData)this.target).batteryPercent = (int)((float)level * 100.0f / (float)scale);
                    return;
                }
                catch (Throwable throwable) {
                    return;
                }
            }
            case 3: {
                // A null intent is ignored.
                if (intent == null) return;
                ((IntentHandler)this.target).handleIntent(intent);
                return;
            }
            case 4: {
                ((E4_2)this.target).c();
                return;
            }
            case 5: {
                ((k5_2)this.target).c(3);
                return;
            }
            case 6: {
                // Classifies the active network into an integer code and reports it to the target
                // through dn.f.
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                int networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean stateReadable = true;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    }
                    catch (SecurityException securityException) {
                        // Without permission to read the network state the type stays unknown
                        stateReadable = false;
                    }
                    if (stateReadable) {
                        // No active network, or one that is not connected, gives 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int connectionType = networkInfo.getType();
                            // ConnectivityManager types 0, 4 and 5 (TYPE_MOBILE, TYPE_MOBILE_DUN,
                            // TYPE_MOBILE_HIPRI) are classified further by their TelephonyManager
                            // subtype.
                            if (connectionType == 0 || connectionType == 4 || connectionType == 5) {
                                switch (networkInfo.getSubtype()) {
                                    // GPRS and EDGE give 3. UMTS, CDMA, EVDO, HSPA and the related
                                    // subtypes listed give 4. LTE gives 5, and IWLAN gives 2, the
                                    // same as Wi-Fi. NR gives 9 only when Wo.a is at least 29,
                                    // else 0. Any other subtype gives 6.
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        networkType = Wo.a >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        networkType = 6;
                                }
                            } else if (connectionType == 1) {
                                networkType = 2;
                            } else if (connectionType == 6) {
                                networkType = 5;
                            } else if (connectionType == 9) {
                                networkType = 7;
                            } else {
                                networkType = 8;
                            }
                        }
                    }
                }
                // registerTelephonyCallback exists from API 31. At that level a code of 5 is not
                // reported directly; instead a vm callback for the target is registered and then
                // unregistered at once.
                if (Wo.a >= 31) {
                    if (networkType != 5) {
                        dn.f((dn)this.target, networkType);
                        return;
                    }
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                        // A missing TelephonyManager raises a NullPointerException here, which the
                        // handler below catches, so 5 is reported.
                        if (telephonyManager == null) {
                            throw null;
                        }
                        vm telephonyCallback = new vm((dn)this.target, 0);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        return;
                    }
                    catch (RuntimeException runtimeException) {
                        // If registering fails, the code 5 is reported unchanged.
                        dn.f((dn)this.target, 5);
                        return;
                    }
                }
                // Below level 31 the computed code is reported as it is.
                dn.f((dn)this.target, networkType);
                return;
            }
            case 7: {
                // isInitialStickyBroadcast is true for the sticky value replayed at registration,
                // so only later broadcasts are handled.
                boolean initialSticky = isInitialStickyBroadcast();
                if (initialSticky) {
                    return;
                }
                yb_2 callbackHolder = (yb_2)this.target;
                // The result of UD.c, computed from the intent and the holder's j and i fields, is
                // passed to callbackHolder.i.
                callbackHolder.i(UD.c(context, intent, (tA)callbackHolder.j, (ZD)callbackHolder.i));
                return;
            }
            case 8: {
                if (intent == null) return;
                // A missing extra reads as 0.
                int themeStatus = intent.getIntExtra("theme_status_change", 0);
                WeakReference weakReference = (WeakReference)this.target;
                // The listener is held only weakly; once it has been collected, the broadcast is
                // ignored.
                if (weakReference != null && weakReference.get() != null) {
                    ((ThemeChangeListener)((WeakReference)this.target).get()).onThemeStatusChanged(themeStatus);
                    return;
                }
                return;
            }
            case 9: {
                // appcompat's night-mode manager (AppCompatDelegateImpl.AutoNightModeManager) is told the time or power state changed.
                LibraryInternals.call(this.target, "onChange");
                return;
            }
            case 10: {
                if (intent == null) return;
                try {
                    // Every action is logged, but only CLOSE_SYSTEM_DIALOGS is examined further,
                    // by its reason extra.
                    String action = intent.getAction();
                    StringBuilder stringBuilder = new StringBuilder("onReceive: action: ");
                    stringBuilder.append(action);
                    Log.i("HomeReceiver", stringBuilder.toString());
                    if (!"android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)) return;
                    String reason = intent.getStringExtra("reason");
                    StringBuilder stringBuilder2 = new StringBuilder("reason: ");
                    stringBuilder2.append(reason);
                    Log.i("HomeReceiver", stringBuilder2.toString());
                    // Both homekey and recentapps set homePressed on the adapter's HomeKeyState.
                    // assist is only logged, and any other reason is ignored.
                    if ("homekey".equals(reason)) {
                        Log.i("HomeReceiver", "homekey");
                        CallbackAdapter callbackAdapter = (CallbackAdapter)this.target;
                        if (callbackAdapter != null) {
                            ((HomeKeyState)callbackAdapter.target).homePressed = true;
                            return;
                        }
                        return;
                    }
                    if ("recentapps".equals(reason)) {
                        Log.i("HomeReceiver", "long press home key or activity switch");
                        CallbackAdapter callbackAdapter = (CallbackAdapter)this.target;
                        if (callbackAdapter != null) {
                            ((HomeKeyState)callbackAdapter.target).homePressed = true;
                            return;
                        }
                        return;
                    }
                    if (!"assist".equals(reason)) return;
                    Log.i("HomeReceiver", "assist");
                    return;
                }
                catch (Throwable throwable) {
                    // Any failure is logged and swallowed, so the receiver does not propagate it.
                    Logger.d("HomeReceiver", "ACTION_CLOSE_SYSTEM_DIALOGS throw");
                }
                return;
            }
            case 11: {
                NetworkStateMonitor networkMonitor = (NetworkStateMonitor)this.target;
                // The field is always refreshed, but an unchanged state returns at once, so the
                // listener is told only when connectivity actually flips.
                boolean wasConnected = networkMonitor.isConnected;
                ((NetworkStateMonitor)this.target).isConnected = NetworkStateMonitor.checkConnected(context);
                if (wasConnected == ((NetworkStateMonitor)this.target).isConnected) return;
                if (Log.isLoggable("ConnectivityMonitor", 3)) {
                    StringBuilder stringBuilder = new StringBuilder("connectivity changed, isConnected: ");
                    stringBuilder.append(((NetworkStateMonitor)this.target).isConnected);
                    Log.d("ConnectivityMonitor", stringBuilder.toString());
                }
                NetworkStateMonitor changedMonitor = (NetworkStateMonitor)this.target;
                ConnectivityListener listener = changedMonitor.listener;
                if (changedMonitor.isConnected) {
                    com.bumptech.glide.i owner = (com.bumptech.glide.i)listener.owner;
                    // The owner's lock is held for the whole pass over the tracker's requests.
                    synchronized (owner) {
                        LoadTracker tracker = (LoadTracker)listener.tracker;
                        // Restart every request that neither finished nor was cleared; paused trackers queue them instead
                        for (LoadRequest request : (ArrayList<LoadRequest>)CollectionUtils.snapshot((Set)tracker.requests)) {
                            if (!request.isComplete() && !request.isCleared()) {
                                request.clear();
                                if (!tracker.paused) {
                                    request.begin();
                                    continue;
                                }
                                ((ArrayList)tracker.pendingRequests).add(request);
                            }
                        }
                    }
                    return;
                }
                // On disconnect nothing is done beyond updating the state.
                listener.getClass();
                return;
            }
            case 12: {
                AppMeasurementContext appMeasurementContext = (AppMeasurementContext)this.target;
                // A null intent, a null action and any action other than TRIGGERS_AVAILABLE are
                // each logged as a warning and dropped; checkInitialized is called on each
                // component before use.
                if (intent == null) {
                    MeasurementLog measurementLog = appMeasurementContext.log;
                    AppMeasurementContext.checkInitialized(measurementLog);
                    measurementLog.warn.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementLog measurementLog = appMeasurementContext.log;
                    AppMeasurementContext.checkInitialized(measurementLog);
                    measurementLog.warn.log("App receiver called with null action");
                    return;
                }
                if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    MeasurementLog measurementLog = appMeasurementContext.log;
                    AppMeasurementContext.checkInitialized(measurementLog);
                    measurementLog.warn.log("App receiver called with unknown action");
                    return;
                }
                i4_2.a();
                // The branch continues only when APP_RECEIVER_TRIGGERS is enabled in the config.
                if (!appMeasurementContext.config.isFeatureEnabled(null, FeatureFlags.APP_RECEIVER_TRIGGERS)) return;
                MeasurementLog measurementLog = appMeasurementContext.log;
                AppMeasurementContext.checkInitialized(measurementLog);
                measurementLog.verbose.log("App receiver notified triggers are available");
                TaskScheduler scheduler = appMeasurementContext.scheduler;
                AppMeasurementContext.checkInitialized(scheduler);
                // A TaskDispatcher of kind 2, with the measurement context as its target, is
                // posted to the scheduler rather than run inside onReceive.
                TaskDispatcher task = new TaskDispatcher(2);
                task.target = appMeasurementContext;
                scheduler.post(task);
                return;
            }
            case 13: {
                // The action is compared ignoring case. If there is no brush view, the broadcast
                // is ignored.
                if (!"pustar.io.action.capture".equalsIgnoreCase(intent.getAction())) return;
                if (((BrushService)this.target).brushView == null) return;
                // A missing is_cancel extra counts as true, so the brush view is shown (0 is
                // View.VISIBLE). Only an explicit false stops the service.
                if (intent.getBooleanExtra("is_cancel", true)) {
                    ((BrushService)this.target).brushView.setVisibility(0);
                    return;
                }
                ((BrushService)this.target).stopSelf();
                return;
            }
            case 14: {
                if (intent.getExtras() == null) return;
                // getInt returns 0 for a missing key, so a broadcast without capture hides the
                // view (4 is View.INVISIBLE). A value of 1 shows it, and other values are ignored.
                int capture = intent.getExtras().getInt("capture");
                if (capture == 0) {
                    ((FloatingControlBrushService)this.target).floatingView.setVisibility(4);
                    return;
                }
                if (capture != 1) return;
                ((FloatingControlBrushService)this.target).floatingView.setVisibility(0);
                return;
            }
            case 15: {
                if (intent.getExtras() == null) return;
                // Handled the same way as type 14, but for the capture service's floating view.
                int capture = intent.getExtras().getInt("capture");
                if (capture == 0) {
                    ((FloatingControlCaptureService)this.target).floatingView.setVisibility(4);
                    return;
                }
                if (capture != 1) return;
                ((FloatingControlCaptureService)this.target).floatingView.setVisibility(0);
                return;
            }
            case 16: {
                // Finishes the target activity unless the context is null.
                if (context == null) return;
                ((TestModeActivity)this.target).finish();
                return;
            }
            case 17: {
                PlacementManager placementManager = (PlacementManager)this.target;
                // The work is posted to the manager's handler rather than done on the receiver's
                // thread.
                placementManager.handler.post(new com.applovin.mediation.nativeAds.adPlacer.a_2(placementManager, 11));
                return;
            }
        }
        // Reached only for types outside 0–17. It uses the same network classification as type 6,
        // but checks PlayerUtil.SDK_INT and reports through NetworkTypeTracker.updateNetworkType.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        int networkType = 0;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = null;
            boolean stateReadable = true;
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            catch (SecurityException securityException) {
                // Without permission to read the network state the type stays unknown
                stateReadable = false;
            }
            if (stateReadable) {
                if (networkInfo == null || !networkInfo.isConnected()) {
                    networkType = 1;
                } else {
                    int connectionType = networkInfo.getType();
                    if (connectionType == 0 || connectionType == 4 || connectionType == 5) {
                        switch (networkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                // Same result as type 6: NR gives 9 from level 29 and 0 below it.
                                networkType = PlayerUtil.SDK_INT < 29 ? 0 : 9;
                                break;
                            default:
                                networkType = 6;
                        }
                    } else if (connectionType == 1) {
                        networkType = 2;
                    } else if (connectionType == 6) {
                        networkType = 5;
                    } else if (connectionType == 9) {
                        networkType = 7;
                    } else {
                        networkType = 8;
                    }
                }
            }
        }
        if (PlayerUtil.SDK_INT >= 31) {
            if (networkType != 5) {
                NetworkTypeTracker.updateNetworkType((NetworkTypeTracker)this.target, networkType);
                return;
            }
            try {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                // getClass throws a NullPointerException if there is no TelephonyManager, and the
                // RuntimeException handler below then reports 5.
                telephonyManager.getClass();
                vm telephonyCallback = new vm((NetworkTypeTracker)this.target, 1);
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                return;
            }
            catch (RuntimeException runtimeException) {
                NetworkTypeTracker.updateNetworkType((NetworkTypeTracker)this.target, 5);
                return;
            }
        }
        NetworkTypeTracker.updateNetworkType((NetworkTypeTracker)this.target, networkType);
    }

    /**
     * Leaves target null until it is assigned.
     */
    public DispatchReceiver(int type) {
        this.type = type;
    }

    public DispatchReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes the type to 12, the measurement branch.
     */
    public DispatchReceiver(AppMeasurementContext appMeasurementContext) {
        this.type = 12;
        this.target = appMeasurementContext;
    }
}

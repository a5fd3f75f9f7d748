/*
 * Sets up process-wide state before any activity runs. attachBaseContext installs multidex support
 * unless the VM already has it. onCreate publishes the singleton and hands the default shared
 * preferences to RecorderUtils. On a start where KEY_IS_INIT is unset, it tries to bind the
 * install referrer service. It then stores remote config defaults parsed from bundled XML, starts
 * a fetch that is followed by activation, and registers a real-time update listener. Last, it
 * applies the saved language, attaches AppOpenManager to activity and process lifecycle events,
 * and creates the image cache list.
 */
package weldero.io.irecorder;

import app.landing.MultiCallback;
import app.splash.BaseAdActivity;

import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.PlayableTracker;
import remoteconfig.FetchCallable;
import remoteconfig.ActivateSuccessHandler;

import configstore.ConfigHolder;
import configstore.ConfigBuilder;
import configstore.ConfigFetchContinuation;
import configstore.ConfigUpdateListener;
import configstore.PlayableWebCallback;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.v4.media.session.b;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import util.InvalidationTrackerHolder;

import app.recorder.RecorderUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import executors.SuccessHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import weldero.io.irecorder.ads.AppOpenManager;

import multidex.TextMeasureUtils;

import tasks.ReferrerServiceConnection;

import app.proxy.ProxyHandler;

import callbacks.ResultCallback;

import realtime.RealtimeHandler;

import referrer.ReferrerClient;

import settings.FetchSettings;

public class ScreenCaptureApplication extends Application {

    /**
     * Set only in onCreate and only while null, so the first Application object of the process
     * keeps it. Nothing shown here clears it.
     */
    public static ScreenCaptureApplication instance = null;

    /**
     * Null until the end of onCreate. Each onCreate replaces it with a new empty list.
     */
    public static ArrayList imageCacheList = null;

    /** The app's activities that are alive, oldest first (BaseAdActivity adds and removes itself). */
    public static final List<BaseAdActivity> activities = new ArrayList<>();

    /**
     * Null until onCreate looks it up. Every later remote config step in onCreate goes through
     * this one instance.
     */
    public FirebaseRemoteConfig remoteConfig;
    public MultiCallback multiCallback;
    public Bitmap bitmap;
    public File file;
    public boolean enabled = false;
    /** Told once the remote config load completes; set by the loading screen while it waits. */
    public ScreenLoadCallback loadCallback;

    /** Outcome of the start-up config load. */
    public interface ScreenLoadCallback {
        void onLoaded();

        void onError();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Must run first: getApplicationInfo delegates to the base context attached here. Without
        // it the call would throw, be caught below, and patching would be skipped as if in test
        // mode.
        super.attachBaseContext(context);
        HashSet installedApks = TextMeasureUtils.a;
        Log.i("MultiDex", "Installing application");
        if (TextMeasureUtils.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                TextMeasureUtils.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any failure while patching aborts start-up. Only the cause's message is carried
                // into the new exception, not the cause itself.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The assignment is skipped when instance is already set, so a second onCreate never
        // overwrites it.
        if (instance == null) {
            synchronized (ScreenCaptureApplication.class) {
                instance = this;
            }
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The settings and editor must be stored before the KEY_IS_INIT read below, which goes
        // through RecorderUtils.getSettings().
        RecorderUtils.setSettings(sharedPreferences);
        RecorderUtils.setSettingsEditor(sharedPreferences.edit());

        // On first launch, connect to the Play Store install referrer service
        if (!RecorderUtils.getSettings().getBoolean("KEY_IS_INIT", false)) {
            ReferrerClient referrerClient = new ReferrerClient(this);
            J1_2 referrerListener = new J1_2(8, this, referrerClient, false);
            int clientState = referrerClient.b;
            // clientState is compared with 2, 1 and 3. Any other value, such as the 0 written on
            // each failure path, falls to the final branch and starts a fresh bind.
            if (clientState == 2 && referrerClient.d != null && referrerClient.e != null) {
                b.B("Service connection is valid. No need to re-initialize.");
                referrerListener.G(0);
            } else if (clientState == 1) {
                b.C("Client is already in the process of connecting to the service.");
                referrerListener.G(3);
            } else if (clientState == 3) {
                b.C("Client was already closed and can't be reused. Please create another instance.");
                referrerListener.G(3);
            } else {
                b.B("Starting install referrer service setup.");
                // The exact component is set, so only that package's referrer service can match
                // the query below.
                Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                intent.setComponent(new ComponentName("com.android.vending",
                        "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                Context clientContext = (Context) referrerClient.c;
                List<ResolveInfo> services = clientContext.getPackageManager().queryIntentServices(intent, 0);
                // Only the first resolved service is used. A null or empty result leaves
                // serviceInfo null.
                ServiceInfo serviceInfo = services != null && !services.isEmpty() ? services.get(0).serviceInfo : null;
                // On each failure path, the client field read as clientState is reset to 0 and the
                // listener gets a code. The codes are 2 for a missing or incompatible service, 4
                // for a SecurityException and 1 for a refused bind.
                if (serviceInfo == null) {
                    referrerClient.b = 0;
                    b.B("Install Referrer service unavailable on device.");
                    referrerListener.G(2);
                } else {
                    boolean compatible = false;
                    // Compatible only when the resolved package is the store, the service name is
                    // non-null and the installed versionCode is at least 80837300. For example,
                    // 80837299 fails, and so does a NameNotFoundException.
                    if ("com.android.vending".equals(serviceInfo.packageName) && serviceInfo.name != null) {
                        PackageManager packageManager = clientContext.getPackageManager();
                        try {
                            compatible = packageManager.getPackageInfo("com.android.vending", 128).versionCode
                                    >= 80837300;
                        } catch (PackageManager.NameNotFoundException e) {
                            compatible = false;
                        }
                    }
                    if (!compatible) {
                        b.C("Play Store missing or incompatible. Version 8.3.73 or later required.");
                        referrerClient.b = 0;
                        referrerListener.G(2);
                    } else {
                        Intent bindIntent = new Intent(intent);
                        ReferrerServiceConnection connection =
                                new ReferrerServiceConnection(referrerClient, 1, referrerListener);
                        // The connection object carries the listener. On a successful bind no code
                        // is reported from this method.
                        referrerClient.e = connection;
                        // The labelled block lets the SecurityException path leave before the
                        // bound check runs.
                        bind:
                        {
                            boolean bound;
                            try {
                                bound = clientContext.bindService(bindIntent, connection, 1);
                            } catch (SecurityException e) {
                                b.C("No permission to connect to service.");
                                referrerClient.b = 0;
                                referrerListener.G(4);
                                break bind;
                            }
                            if (bound) {
                                b.B("Service was bonded successfully.");
                            } else {
                                b.C("Connection to service is blocked.");
                                referrerClient.b = 0;
                                referrerListener.G(1);
                            }
                        }
                    }
                }
            }
        }

        InvalidationTrackerHolder.f(this);
        // Comes after the call above that receives this Application. remoteConfig is obtained from
        // the PlayableTracker component.
        remoteConfig = ((PlayableTracker) InvalidationTrackerHolder.c().b(PlayableTracker.class)).a();
        FetchSettings configBuilder = new FetchSettings();
        int[] value = PlayableWebCallback.values;
        configBuilder.b = 3600L;
        // settings receives a copy of the value set on configBuilder. It is the object handed to
        // FetchCallable below.
        FetchSettings settings = new FetchSettings();
        settings.b = configBuilder.b;

        // Read the remote config defaults from the bundled XML
        Context configContext = remoteConfig.a;
        // Stays empty when resources are null. When parsing fails partway, the entries read before
        // the error stay in the map and are still stored below.
        HashMap defaultsMap = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tag = null;
                String entryKey = null;
                String entryValue = null;
                // A pull-parser state machine. tag holds the current start tag, and key and value
                // are kept until the closing entry tag. For example, an entry holding key a and
                // value b ends with put("a", "b"). An entry missing either part is logged and
                // dropped.
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT;
                        eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (entryKey != null && entryValue != null) {
                                defaultsMap.put(entryKey, entryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // Clearing tag at every end tag makes text that follows a closing tag fall
                        // outside the TEXT branch. It is then ignored instead of overwriting the
                        // key or value.
                        tag = null;
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        if (tag.equals("key")) {
                            entryKey = xml.getText();
                        } else if (tag.equals("value")) {
                            entryValue = xml.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // If the map cannot become JSON, nothing is stored and the block is left. The fetch below
        // still runs.
        setDefaults:
        {
            ConfigHolder defaultsContainer;
            try {
                ConfigBuilder containerBuilder = ConfigHolder.c();
                containerBuilder.b = new JSONObject(defaultsMap);
                defaultsContainer = containerBuilder.a();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break setDefaults;
            }
            remoteConfig.f.d(defaultsContainer).onSuccessTask(SuccessHandler.INSTANCE, new ResultCallback(10));
        }

        // Tasks.call runs FetchCallable with settings on the executor held by remoteConfig. The
        // returned task is not kept.
        Tasks.call(remoteConfig.c, new FetchCallable(remoteConfig, 0, settings));

        // Fetch and activate the remote config
        PlayableWebCallback fetchHandler = remoteConfig.g;
        // The minimum interval comes from the stored fetch preferences, falling back to
        // PlayableWebCallback's static default when none was saved.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                PlayableWebCallback.i);
        // Copying the map means the fetch-type header added next does not change the handler's own
        // header map.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.e.b();
        // The chain is: the cached task, then ConfigFetchContinuation on the handler's executor,
        // then ResultCallback(11), then activation. Each onSuccessTask step is skipped if the one
        // before it failed.
        Task fetchTask = cachedTask
                .continueWithTask(fetchHandler.c, new ConfigFetchContinuation(fetchHandler, minimumFetchInterval, headers))
                .onSuccessTask(SuccessHandler.INSTANCE, new ResultCallback(11));
        // The complete listener runs whether activation succeeded or any earlier step failed.
        fetchTask.onSuccessTask(remoteConfig.c, new ActivateSuccessHandler(remoteConfig))
                .addOnCompleteListener(new ProxyHandler(this, 9));

        ConfigUpdateListener updateListener = new ConfigUpdateListener(this, 1);
        RealtimeHandler realtimeHandler = remoteConfig.j;
        // The listener is added and the follow-up call is made under the handler's monitor, so
        // other code locking it sees both together.
        synchronized (realtimeHandler) {
            ((LinkedHashSet) realtimeHandler.b).add(updateListener);
            realtimeHandler.m();
        }

        RecorderUtils.applyLanguage(this);

        AppOpenManager appOpenManager = new AppOpenManager();
        // The same AppOpenManager object receives both per-activity callbacks and process-level
        // lifecycle events.
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);

        imageCacheList = new ArrayList();
    }
}

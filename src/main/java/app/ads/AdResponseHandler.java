/*
 * Dispatches on a kind code fixed at construction: each constructor sets kind and fills the five
 * untyped slots with that role's objects, and the methods cast the slots back to the types that
 * role expects. Kind 0 is the process-wide instance returned by getInstance; it keeps the
 * application Context, a registration flag and a NetworkChangeListener, and finalize unregisters
 * the listener. Kind 8 lazily reads a file into bytes kept in quinary. Kind 4 unpacks images and
 * entries from an H8_2. The callbacks i and r branch on kinds 3, 6 and every other kind to report
 * a result or failure, so an instance must be built with the constructor matching the callback
 * that will receive it.
 */
package app.ads;

import app.landing.NetworkChangeListener;

import app.adsclient.AdErrorInfo;
import app.adsclient.AdsSettings;
import app.adsclient.BinderEntry;
import app.adsclient.BinderEntryStub;
import app.adsclient.EntryWrapper;

import app.signals.SignalGeneratorService;
import app.signals.SignalResult;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import app.ads.loader.AdCallback;
import app.mirevel.ComponentWrapper;
import ObneTro.AdsGlobalState;
import app.concurrent.ExecutorFuture;
import app.content.AdContext;
import app.crash.StackFrame;
import app.io.Streams;
import app.logging.AdLog;
import app.lottie.LottieLog;
import app.material.MaterialMeta;
import app.nativead.NativeAdListener;
import app.nativead.NativeAdRenderer;
import app.network.AppUtils;
import app.network.MainThread;
import app.proxy.AdContainer;
import app.util3.AsyncCallback;
import app.util3.BannerAdView;
import app.util3.CommonUtils;

import com.google.android.gms.internal.ads.Dg;
import com.google.android.gms.internal.ads.H8_2;
import com.google.android.gms.internal.ads.Jh;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Kg;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.Nl;
import com.google.android.gms.internal.ads.O5;
import com.google.android.gms.internal.ads.Pc_2;
import com.google.android.gms.internal.ads.Te;
import com.google.android.gms.internal.ads.Th;
import com.google.android.gms.internal.ads.Tp;
import com.google.android.gms.internal.ads.Wc_2;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.Ye;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.f8_2;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.nA;
import com.google.android.gms.internal.ads.pA;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.x7_2;
import com.google.android.gms.internal.ads.yi;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.N_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method reads the slots through casts, so calling a method on an instance built for a
 * different kind can throw ClassCastException.
 */
public final class AdResponseHandler implements Kv, ch, AsyncCallback {

    // Selects which role this instance plays and how the generic slots below are used.
    public final int kind;
    /**
     * The constructor that sets kind decides what each slot holds; kind 0, for example, keeps the
     * application Context in primary and the registration flag in secondary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;
    /**
     * Volatile so that the unsynchronized first check in getInstance never sees a half-constructed
     * instance.
     */
    public static volatile AdResponseHandler instance;

    /**
     * Double-checked locking: only the first call builds the instance, so the context passed to
     * any later call is ignored.
     */
    public static AdResponseHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (AdResponseHandler.class) {
                if (instance == null) {
                    instance = new AdResponseHandler(context);
                }
            }
        }
        return instance;
    }

    /**
     * Stores the value for c() to pass on and returns this so that calls can be chained.
     */
    @Override
    public ch a(Jp value) {
        this.tertiary = value;
        return this;
    }

    /**
     * Gathers the name of each required slot that is null into one message; tertiary is passed on
     * even when it is null. For example, with only secondary unset, missing becomes " symbol" and
     * the exception reads "Missing required properties: symbol".
     */
    public StackFrame buildSignal() {
        String missing = ((Long) this.primary) == null ? " pc" : "";
        if (((String) this.secondary) == null) {
            missing = missing.concat(" symbol");
        }
        if (((Long) this.quaternary) == null) {
            missing = N_2.h(missing, " offset");
        }
        if (((Integer) this.quinary) == null) {
            missing = N_2.h(missing, " importance");
        }
        // A StackFrame is built only when primary, secondary, quaternary and quinary are all set.
        if (missing.isEmpty()) {
            return new StackFrame((Long) this.primary, (String) this.secondary, (String) this.tertiary, (Long) this.quaternary, (Integer) this.quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Kept for c(), which passes it on as a Tp.
     */
    @Override
    public ch e(Tp value) {
        this.secondary = value;
        return this;
    }

    /**
     * Builds a jf from primary, set by the Ye constructor, and from the slots filled by a() and
     * e(); fresh yi and uk arguments are created on each call.
     */
    @Override
    public jf c() {
        // quaternary and quinary are handed to Xs.H together with their expected classes before
        // the jf is built.
        Xs.H((ii) this.quaternary, ii.class);
        Xs.H((eh) this.quinary, eh.class);
        return new jf((Ye) this.primary, new yi(9), (ii) this.quaternary, (eh) this.quinary, new uk(7, false), (Tp) this.secondary, (Jp) this.tertiary);
    }

    /**
     * Kind 11 leaves every slot null. Every other kind gets a separate empty CopyOnWriteArrayList
     * in each slot, so the lists can be iterated while other threads add to them.
     */
    public AdResponseHandler(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                return;
            default:
                this.primary = new CopyOnWriteArrayList<>();
                this.secondary = new CopyOnWriteArrayList<>();
                this.tertiary = new CopyOnWriteArrayList<>();
                this.quaternary = new CopyOnWriteArrayList<>();
                this.quinary = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Constructor for kind 0, used by getInstance. It keeps the application context rather than
     * the caller's context, and a null context falls back to CommonUtils.getAppContext().
     */
    public AdResponseHandler(Context context) {
        this.kind = 0;
        // Records whether the listener is registered; finalize reads it so that the listener is
        // removed only once.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.secondary = atomicBoolean;
        this.tertiary = Collections.synchronizedList(new ArrayList());
        NetworkChangeListener networkChangeListener = new NetworkChangeListener(this, 2);
        this.quinary = networkChangeListener;
        if (context == null) {
            context = CommonUtils.getAppContext();
        } else {
            context = context.getApplicationContext();
        }
        this.primary = context;
        // The flag was created false two lines above, so this check always passes and registration
        // happens exactly once per instance, with the flag set first.
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            AppUtils.register(networkChangeListener, context);
        }
    }

    /**
     * Only kind 0 releases resources here; every other kind only runs the superclass finalizer.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            default:
                super.finalize();
                return;
            case 0:
                super.finalize();
                // In kind 0, quaternary can hold an AdCallback posted to the main-thread handler;
                // removing it drops any pending run, and a failure is ignored so the listener
                // cleanup below still runs.
                if (((AdCallback) this.quaternary) != null) {
                    try {
                        MainThread.handler().removeCallbacks((AdCallback) this.quaternary);
                    } catch (Exception ignored) {
                    }
                    this.quaternary = null;
                }
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
                // Clears the flag before removing the listener from AppUtils.listeners, so a
                // repeated call skips the removal.
                if (atomicBoolean.get()) {
                    atomicBoolean.set(false);
                    try {
                        NetworkChangeListener networkChangeListener = (NetworkChangeListener) this.quinary;
                        if (networkChangeListener == null) {
                            Object current = AppUtils.current;
                            return;
                        } else {
                            AppUtils.listeners.remove(networkChangeListener);
                            return;
                        }
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Both branches lay out the slots the same way: a helper object in primary, two empty maps,
     * the ".ttf" suffix in quinary and the host view's AssetManager in quaternary. Kind 9 uses a
     * ComponentWrapper and logs a warning when the callback is not a View; other kinds use a J1_2.
     * Without a View, quaternary stays null.
     */
    public AdResponseHandler(Drawable.Callback callback, int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.primary = new ComponentWrapper(16, false);
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                this.quinary = ".ttf";
                if (!(callback instanceof View)) {
                    LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
                    this.quaternary = null;
                    return;
                }
                this.quaternary = ((View) callback).getContext().getAssets();
                return;
            default:
                this.primary = new J1_2(2, false);
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                this.quinary = ".ttf";
                if (!(callback instanceof View)) {
                    this.quaternary = null;
                    return;
                }
                this.quaternary = ((View) callback).getContext().getAssets();
                return;
        }
    }

    /**
     * Kind 8. The third File argument is stored in quaternary and the fourth in tertiary;
     * readBytes reads quaternary, so it loads the third argument.
     */
    public AdResponseHandler(a5_2 primary, File secondary, File tertiary, File quaternary) {
        this.kind = 8;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = quaternary;
        this.quaternary = tertiary;
    }

    /**
     * Loads the file once and caches the result in quinary; each call returns a new copy, so a
     * caller that changes the array cannot change the cache. After an IOException the cache stays
     * null, so the next call tries the read again.
     */
    public byte[] readBytes() {
        if ((byte[]) this.quinary == null) {
            File file = (File) this.quaternary;
            FileInputStream stream = null;
            byte[] bytes;
            try {
                stream = new FileInputStream(file);
                ArrayList<nA> chunks = new ArrayList<>();
                // Chunk size doubles on each pass, capped at 8192 bytes.
                int size = 256;
                // Each pass fills a fresh buffer until it is full or the stream ends. A 1000-byte
                // file reads 256, then 512, then 232 into a 1024-byte buffer; the fourth pass
                // reads nothing, which ends the loop.
                while (true) {
                    byte[] buffer = new byte[size];
                    int filled;
                    int read;
                    for (filled = 0; filled < size; filled += read) {
                        read = stream.read(buffer, filled, size - filled);
                        if (read == -1) {
                            break;
                        }
                    }
                    nA chunk;
                    // A pass that fills nothing marks the end. A short but non-empty pass is still
                    // added, and the next pass confirms the end.
                    if (filled == 0) {
                        chunk = null;
                    } else {
                        chunk = pA.I(buffer, 0, filled);
                    }
                    if (chunk == null) {
                        // All chunks read so far are joined into a single array here.
                        bytes = pA.H(chunks).c();
                        break;
                    }
                    chunks.add(chunk);
                    size = Math.min(size + size, 8192);
                }
            } catch (IOException e) {
                bytes = null;
            } finally {
                // Runs after a successful read and after a failed one; stream is still null if
                // opening the file threw.
                Streams.closeQuietly(stream);
            }
            this.quinary = bytes;
        }
        byte[] cached = (byte[]) this.quinary;
        if (cached == null) {
            return null;
        }
        return Arrays.copyOf(cached, cached.length);
    }

    /**
     * Kind 5: c() reads primary back as this Ye.
     */
    public AdResponseHandler(Ye ye) {
        this.kind = 5;
        this.primary = ye;
    }

    /**
     * The first argument goes to quinary and the rest shift down into primary through quaternary.
     * For kind 3, i and r then read primary as an ExecutorFuture, secondary as a Wc_2, tertiary as
     * the Pc_2 callback, quaternary as the er event and quinary as the SignalGeneratorService.
     */
    public AdResponseHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
        this.quaternary = obj5;
        this.quinary = obj;
    }

    /**
     * Kind 10: the renderer goes to quinary, and the meta, container, string and listener go to
     * primary through quaternary.
     */
    public AdResponseHandler(NativeAdRenderer nativeAdRenderer, MaterialMeta materialMeta, BannerAdView bannerAdView, AdContainer adContainer, String str, NativeAdListener nativeAdListener) {
        this.kind = 10;
        this.quinary = nativeAdRenderer;
        this.primary = materialMeta;
        this.secondary = adContainer;
        this.tertiary = str;
        this.quaternary = nativeAdListener;
    }

    /**
     * Kind 4. Fills secondary with wrapped images, quinary with EntryWrapper objects, tertiary
     * with the main image or null, and quaternary with a new AdContext. Each remote call has its
     * own try block, so a RemoteException is logged and the steps after it still run.
     */
    public AdResponseHandler(H8_2 nativeAd) {
        this.kind = 4;
        this.secondary = new ArrayList();
        this.quaternary = new AdContext();
        this.quinary = new ArrayList();
        this.primary = nativeAd;
        g8_2 mainImage = null;
        try {
            List images = nativeAd.A();
            if (images != null) {
                for (Object next : images) {
                    f8_2 image;
                    // When the binder's local interface is already an f8_2 it is used directly;
                    // otherwise the binder is wrapped in e8_2.
                    if (next instanceof IBinder) {
                        IBinder binder = (IBinder) next;
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (local instanceof f8_2) {
                            image = (f8_2) local;
                        } else {
                            image = new e8_2(binder);
                        }
                    } else {
                        // Elements that are not binders are skipped.
                        image = null;
                    }
                    if (image != null) {
                        ((ArrayList) this.secondary).add(new g8_2(image));
                    }
                }
            }
        } catch (RemoteException e4) {
            AdLog.logException("", e4);
        }
        try {
            List entries = ((H8_2) this.primary).C();
            if (entries != null) {
                for (Object next2 : entries) {
                    // Elements that are not binders, or that BinderEntryStub.asInterface turns to
                    // null, are skipped.
                    BinderEntry entry = next2 instanceof IBinder ? BinderEntryStub.asInterface((IBinder) next2) : null;
                    if (entry != null) {
                        ((ArrayList) this.quinary).add(new EntryWrapper(entry));
                    }
                }
            }
        } catch (RemoteException e5) {
            AdLog.logException("", e5);
        }
        try {
            f8_2 v = ((H8_2) this.primary).v();
            if (v != null) {
                mainImage = new g8_2(v);
            }
        } catch (RemoteException e6) {
            AdLog.logException("", e6);
        }
        this.tertiary = mainImage;
        try {
            if (((H8_2) this.primary).d() != null) {
                new b8_2(((H8_2) this.primary).d(), 0);
            }
        } catch (RemoteException e7) {
            AdLog.logException("", e7);
        }
    }

    /**
     * Success callback. Kind 3 handles a signal-generation result, kind 6 the native ad loader,
     * and every other kind the rewarded ad loader, matching the log text in r.
     */
    @Override
    public void i(Object o) {
        switch (this.kind) {
            case 3: {
                SignalResult result = (SignalResult) o;
                ir reporter = SignalGeneratorService.createReporter((ExecutorFuture) this.primary, (Wc_2) this.secondary);
                SignalGeneratorService generator = (SignalGeneratorService) this.quinary;
                AtomicBoolean requested = generator.signalsRequested;
                String stringKey = generator.stringExtraKey;
                String intKey = generator.intExtraKey;
                // Set before the settings flag is checked, so it is set even when generation is
                // disabled.
                requested.set(true);
                a7_2 flag = d7.k7;
                boolean enabled = (Boolean) AdsSettings.instance.flags.a(flag);
                er event = (er) this.quaternary;
                Pc_2 callback = (Pc_2) this.tertiary;
                // While disabled, the callback gets an error, and the event is reported only when
                // x7_2.e.o() is true and a reporter was created.
                if (!enabled) {
                    try {
                        callback.e("QueryInfo generation has been disabled.");
                    } catch (RemoteException e1) {
                        AdLog.warning("QueryInfo generation has been disabled.".concat(e1.toString()));
                    }
                    if ((Boolean) x7_2.e.o() && reporter != null) {
                        event.b("QueryInfo generation has been disabled.");
                        event.q(false);
                        reporter.a(event);
                        reporter.h();
                    }
                } else {
                    // The finally block below reports the event on every enabled path, including
                    // the early returns for bad JSON or an empty request ID, because a return
                    // inside try still runs finally.
                    try {
                        if (result != null) {
                            JSONObject object;
                            try {
                                object = new JSONObject(result.requestJson);
                            } catch (JSONException e1) {
                                AdLog.error("Failed to create JSON object from the request string.");
                                callback.e("Internal error for request JSON: " + e1.toString());
                                event.p(e1);
                                event.q(false);
                                AdsGlobalState.instance.exceptionReporter.h("SignalGeneratorImpl.generateSignals.onSuccess", e1);
                                return;
                            }
                            // optString with a default of "" treats a missing request_id the same
                            // as an empty one.
                            if (TextUtils.isEmpty(object.optString("request_id", ""))) {
                                AdLog.error("The request ID is empty in request JSON.");
                                callback.e("Internal error: request ID is empty in request JSON.");
                                event.b("Request ID empty");
                                event.q(false);
                                return;
                            }
                            Bundle extras = result.extras;
                            // getInt returns -1 when the key is absent, so the value is added only
                            // when missing. An extra already stored as -1 is also overwritten.
                            if (generator.addIntExtra && extras != null && extras.getInt(intKey, -1) == -1) {
                                extras.putInt(intKey, generator.intExtraValue.get());
                            }
                            if (generator.addStringExtra && extras != null && TextUtils.isEmpty(extras.getString(stringKey))) {
                                // The string value is computed once and cached on the generator
                                // for later calls.
                                if (TextUtils.isEmpty(generator.stringExtraValue)) {
                                    generator.stringExtraValue = AdsGlobalState.instance.utilities.w(generator.context, generator.versionInfo.d);
                                }
                                extras.putString(stringKey, generator.stringExtraValue);
                            }
                            callback.m1(result.queryInfo, result.requestJson, extras);
                            event.q(true);
                        } else {
                            callback.m1(null, null, null);
                            event.q(true);
                        }
                    } catch (RemoteException e1) {
                        event.p(e1);
                        event.q(false);
                        AdLog.logException("", e1);
                        AdsGlobalState.instance.exceptionReporter.h("SignalGeneratorImpl.generateSignals.onSuccess", e1);
                    } finally {
                        if ((Boolean) x7_2.e.o() && reporter != null) {
                            reporter.a(event);
                            reporter.h();
                        }
                    }
                }
                return;
            }
            // Under the loader's lock: stores the load state in the holder, passes the ad to
            // primary, queues a Dg on the Ye executor, then reports success. The report goes to
            // the reporter when x7_2.c.o() is true and a reporter exists, and otherwise to the
            // loader's e sink with the ad's values filled into the event.
            case 6: {
                O5 loader = (O5) this.quinary;
                zg ad = (zg) o;
                synchronized (loader) {
                    r4_2 holder = ad.g.b;
                    eo state = (eo) ((AdLoadState) ((O5) this.quinary).d).adState;
                    ((Th) holder.c).c = state;
                    ((Jh) this.primary).i(ad);
                    ((Ye) ((O5) this.quinary).c).a().execute(new Dg(this, 1));
                    ir reporter;
                    if ((Boolean) x7_2.c.o() && (reporter = (ir) this.secondary) != null) {
                        reporter.g(ad.a.b);
                        reporter.e(ad.f.b);
                        er event = (er) this.tertiary;
                        event.q(true);
                        reporter.a(event);
                        reporter.h();
                    } else {
                        jr sink = (jr) ((O5) this.quinary).e;
                        er event = (er) this.tertiary;
                        event.n(ad.a.b);
                        event.j(ad.f.b);
                        event.q(true);
                        sink.b(event.l());
                    }
                }
                return;
            }
            // Same order as kind 6, but for a dq loader: its listener goes into the holder's f
            // field, an Nl is queued with that listener, and d.a() is also called directly.
            default: {
                dq loader = (dq) this.quinary;
                zg ad = (pk) o;
                synchronized (loader) {
                    r4_2 holder = ad.g.b;
                    aq listener = ((dq) this.quinary).d;
                    ((Th) holder.c).f = listener;
                    ((ko) this.primary).i(ad);
                    dq current = (dq) this.quinary;
                    Executor executor = current.b;
                    aq currentListener = current.d;
                    executor.execute(new Nl(currentListener, 11));
                    ((dq) this.quinary).d.a();
                    ir reporter;
                    if ((Boolean) x7_2.c.o() && (reporter = (ir) this.secondary) != null) {
                        reporter.g(ad.a.b);
                        reporter.e(ad.f.b);
                        er event = (er) this.tertiary;
                        event.q(true);
                        reporter.a(event);
                        reporter.h();
                    } else {
                        jr sink = ((dq) this.quinary).g;
                        er event = (er) this.tertiary;
                        event.n(ad.a.b);
                        event.j(ad.f.b);
                        event.q(true);
                        sink.b(event.l());
                    }
                }
                return;
            }
        }
    }

    /**
     * Failure callback, split by kind in the same way as i.
     */
    @Override
    public void r(Throwable th) {
        switch (this.kind) {
            case 3: {
                String message = th.getMessage();
                a7_2 flag = d7.p7;
                // The d7.p7 flag decides whether the exception goes to g or to h on the exception
                // reporter.
                if ((Boolean) AdsSettings.instance.flags.a(flag)) {
                    AdsGlobalState.instance.exceptionReporter.g("SignalGeneratorImpl.generateSignals", th);
                } else {
                    AdsGlobalState.instance.exceptionReporter.h("SignalGeneratorImpl.generateSignals", th);
                }
                ir reporter = SignalGeneratorService.createReporter((ExecutorFuture) this.primary, (Wc_2) this.secondary);
                if ((Boolean) x7_2.e.o() && reporter != null) {
                    er event = (er) this.quaternary;
                    event.p(th);
                    event.q(false);
                    reporter.a(event);
                    reporter.h();
                }
                try {
                    // Every message except the exact unsupported-format text gets a prefix:
                    // "timeout" becomes "Internal error. timeout", and a null message becomes
                    // "Internal error. null".
                    if (!"Unknown format is no longer supported.".equals(message)) {
                        message = "Internal error. " + message;
                    }
                    ((Pc_2) this.tertiary).e(message);
                } catch (RemoteException e4) {
                    AdLog.logException("", e4);
                }
                return;
            }
            // Builds an AdErrorInfo from the throwable, passes it to the listener, queues a ul on
            // the executor, logs it and calls k() on primary. If x7_2.c.o() is true but there is
            // no reporter, control falls through to the sink path below.
            case 6: {
                AdLog.logException("Native ad failed to load", th);
                Te te = (Te) this.quaternary;
                AdErrorInfo error = ew.t(th, ((Kg) te.I0.p()).l);
                ((lh) te.x0.p()).p(error);
                O5 o5 = (O5) this.quinary;
                ((Ye) o5.c).a().execute(new ul(this, 5, error));
                vs.E(error.details, "NativeAdLoader.onFailure", th);
                ((Jh) this.primary).k();
                boolean reportDirectly = (Boolean) x7_2.c.o();
                er event = (er) this.tertiary;
                if (reportDirectly) {
                    ir reporter = (ir) this.secondary;
                    if (reporter != null) {
                        reporter.c(error);
                        event.p(th);
                        event.q(false);
                        reporter.a(event);
                        reporter.h();
                        return;
                    }
                }
                event.k(error);
                event.p(th);
                event.q(false);
                gr report = event.l();
                ((jr) o5.e).b(report);
                return;
            }
            // Under the loader's lock. When e yields a jf, the error goes to its listener and a ul
            // is queued on the loader's executor; otherwise the error goes to the loader's d
            // listener and a chain built from quaternary as a cq. Reporting then follows the same
            // reporter-or-sink choice as in i.
            default: {
                AdLog.logException("Rewarded ad failed to load", th);
                jf jfVar = (jf) ((dq) this.quinary).e.t();
                AdErrorInfo error = ew.t(th, jfVar == null ? null : jfVar.p().l);
                synchronized (((dq) this.quinary)) {
                    if (jfVar != null) {
                        ((lh) jfVar.m0.p()).p(error);
                        ((dq) this.quinary).b.execute(new ul(this, 7, error));
                    } else {
                        ((dq) this.quinary).d.p(error);
                        ((dq) this.quinary).b((cq) this.quaternary).c().p().f.c();
                    }
                    vs.E(error.details, "RewardedAdLoader.onFailure", th);
                    ((ko) this.primary).k();
                    ir reporter;
                    if ((Boolean) x7_2.c.o() && (reporter = (ir) this.secondary) != null) {
                        reporter.c(error);
                        er event = (er) this.tertiary;
                        event.p(th);
                        event.q(false);
                        reporter.a(event);
                        reporter.h();
                    } else {
                        jr sink = ((dq) this.quinary).g;
                        er event = (er) this.tertiary;
                        event.k(error);
                        event.p(th);
                        event.q(false);
                        sink.b(event.l());
                    }
                }
                return;
            }
        }
    }
}

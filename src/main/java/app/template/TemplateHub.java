/*
 * Bundles several unrelated roles into one class: nested variable scopes for an evaluator, a
 * template store backed by a database and an LRU memory cache, a per-crash-type reporter bus, an
 * action-mode adapter, a step chain, a dependency-graph sorter, a serial task queue, a device-info
 * builder and ad, analytics and hint callbacks. Each constructor or factory fills the four untyped
 * fields with the objects its role needs, and every method casts them to those types. So a method
 * only works on an instance built for its own role. The template-store and bus roles are reached
 * through the getInstance and createBus singletons.
 */
package app.template;

import worker.LazyFactory;

import analytics.lifecycle.BlockReporter;
import analytics.lifecycle.CrashReporter;
import analytics.lifecycle.EnsureReporter;
import analytics.lifecycle.LifecycleContext;
import analytics.lifecycle.ReportSender;

import settings.SettingsData;

import app.util.AppHelper;

import crash.CrashConstants;
import crash.CrashType;
import app.crash.ReportContext;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.apm.insight.entity.Header;
import com.google.android.gms.common.api.internal.F_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.play_billing.N_2;
import com.google.android.gms.tasks.Task;

import widget.HintLayout;

import app.util3.CommonUtils;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

import app.ads.dislike.AdComponent;

import app.ads.loader.TemplateMemoryCache;

import app.pool.ObjectPool;

import app.binderpool.MapCursor;

import app.hint.HintContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import actionmode.ActionModeCallback;
import actionmode.ActionModeCompat;
import actionmode.ActionModeWrapper;

import androidx.core.internal.view.SupportMenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;

import holder.RequestHolder;

import logging.AnalyticsLogger;

import analytics.AnalyticsListener;
import analytics.EventReceiver;
import analytics.AppExceptionListener;

import org.json.JSONArray;

import sessiondata.DeviceInfo;

import collection.SimpleArrayMap;

import interpreter.AdContext;

import payload.ReportPayload;

import event.BusListener;
import event.ListenerGroup;

import step.ShowStep;

import model.TemplateRecord;

import eventbus.AdRenderHandle;

import holder.AppHolder;

import storage.TemplateDatabase;

import presenter.AdPresenter;

import async.TailContinuation;

import callable.CallableContinuation;

import tasks.InitTask;

// Serves several roles; the meaning of the four fields depends on the constructor used.
public final class TemplateHub implements AdLoaderListener, HintContainer, ActionModeCallback, AnalyticsListener, AppExceptionListener, EventReceiver {
    /**
     * Template-store singleton, built by the default branch of TemplateHub(int); volatile so the
     * double-checked read in getInstance sees a fully built object.
     */
    public static volatile TemplateHub instance;
    /**
     * Capacity given to TemplateMemoryCache in the default constructor branch; changing it affects
     * only instances created afterwards.
     */
    public static int cacheSize = 20;
    /**
     * Crash-reporter singleton, set once by createBus.
     */
    public static volatile TemplateHub busInstance;
    /**
     * The four untyped slots; their meaning comes from the constructor or factory that built the
     * instance, and a method called on an instance of another role fails with ClassCastException
     * where a slot holds a different type.
     */
    public Object lock;
    public Object items;
    public Object cache;
    public Object context;

    public TemplateHub(Object context, Object lock, Object items, Object cache) {
        this.context = context;
        this.lock = lock;
        this.items = items;
        this.cache = cache;
    }

    /**
     * Double-checked locking on the class: the outer check skips locking once created, the inner
     * one stops two threads that both saw null from building two instances.
     */
    public static TemplateHub getInstance() {
        if (instance == null) {
            synchronized (TemplateHub.class) {
                if (instance == null) {
                    instance = new TemplateHub(0);
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized on the class, so only one bus is created, and it throws until
     * ReportContext.context is set. Here lock maps crash types to reporters, context is the
     * application Context, items a LifecycleContext and cache a SettingsData that an InitTask
     * posted to LazyFactory works on in the background. If setup throws, the error goes to
     * AppHelper.reportError and the bus is still published, with items or cache possibly left
     * null.
     */
    public static synchronized TemplateHub createBus() {
        if (busInstance == null) {
            Context context = ReportContext.context;
            if (context == null) {
                throw new IllegalArgumentException("NpthBus not init");
            }
            TemplateHub templateHub = new TemplateHub();
            templateHub.lock = new HashMap<>();
            templateHub.context = context;
            try {
                templateHub.items = LifecycleContext.create();
                SettingsData settingsData = new SettingsData(4, (byte) 0);
                LazyFactory.getInstance().post(new InitTask(18, settingsData, context, false));
                templateHub.cache = settingsData;
            } catch (Throwable th) {
                int state = CrashConstants.state;
                AppHelper.reportError("NPTH_CATCH", th);
            }
            busInstance = templateHub;
        }
        return busInstance;
    }

    // Looks the name up in this scope and then in the enclosing ones.
    public o_2 lookup(String str) {
        TemplateHub templateHub = this;
        do {
            if (((HashMap) templateHub.items).containsKey(str)) {
                return (o_2) ((HashMap) templateHub.items).get(str);
            }
            // In the scope role context is the parent scope; null marks the outermost scope and
            // ends the walk, so the first scope holding the key wins and inner bindings shadow
            // outer ones.
            templateHub = (TemplateHub) templateHub.context;
        } while (templateHub != null);
        throw new IllegalArgumentException(N_2.h(str, " is not defined"));
    }

    /**
     * Writes only in this scope and ignores parents. Names that are keys of cache are left
     * untouched, so cache acts as a set of protected names, and a null value removes the binding
     * instead of storing null.
     */
    public final void assignLocal(String str, o_2 value) {
        if (((HashMap) this.cache).containsKey(str)) {
            return;
        }
        HashMap hashMap = (HashMap) this.items;
        if (value == null) {
            hashMap.remove(str);
            return;
        }
        hashMap.put(str, value);
    }

    /**
     * Same walk up the parent chain as lookup, but it reports presence instead of throwing.
     */
    public final boolean contains(String str) {
        TemplateHub templateHub = this;
        do {
            if (((HashMap) templateHub.items).containsKey(str)) {
                return true;
            }
            templateHub = (TemplateHub) templateHub.context;
        } while (templateHub != null);
        return false;
    }

    // Assigns in the nearest scope that already defines the name, else in this one.
    public final void assign(String str, o_2 value) {
        TemplateHub templateHub = this;
        // The loop climbs only while a parent's chain defines the name. For example, with scopes A
        // (defines x), B and C nested in that order, assigning x from C moves to B, then to A, and
        // writes there. If no ancestor defines the name, the loop stops at this scope and the
        // binding becomes local.
        while (true) {
            if (((HashMap) templateHub.items).containsKey(str)) {
                break;
            }
            TemplateHub parent = (TemplateHub) templateHub.context;
            if (parent == null || !parent.contains(str)) {
                break;
            }
            templateHub = parent;
        }
        // The protection check uses the target scope's cache, so a name protected in an outer
        // scope cannot be overwritten from inner scopes either.
        if (((HashMap) templateHub.cache).containsKey(str)) {
            return;
        }
        HashMap hashMap = (HashMap) templateHub.items;
        if (value == null) {
            hashMap.remove(str);
            return;
        }
        hashMap.put(str, value);
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeCompat actionModeCompat, MenuBuilder menuBuilder) {
        // In the action-mode role lock is a Context, items the list of ActionModeWrapper objects,
        // cache a map from each MenuBuilder to its Menu wrapper, and context the
        // ActionMode.Callback that calls are forwarded to.
        ActionModeWrapper wrapper = wrapMode(actionModeCompat);
        SimpleArrayMap simpleArrayMap = (SimpleArrayMap) this.cache;
        // A Menu wrapper is made once per MenuBuilder and reused, so the create and prepare calls
        // for one builder pass the same Menu object to the callback.
        Menu menu = (Menu) simpleArrayMap.getOrDefault(menuBuilder, null);
        if (menu == null) {
            MenuWrapperICS menuWrapper = new MenuWrapperICS((Context) this.lock, menuBuilder);
            simpleArrayMap.put(menuBuilder, menuWrapper);
            menu = menuWrapper;
        }
        return ((ActionMode.Callback) this.context).onPrepareActionMode(wrapper, menu);
    }

    /**
     * In the hint role context is the HintLayout; hiding only cancels its running animation.
     */
    @Override
    public final void hide() {
        ((HintLayout) this.context).clearAnimation();
    }

    /**
     * Pairs with logEvent: while logEvent waits, cache holds its latch and an event named "_ae"
     * releases it. When no wait is in progress cache is null and every event is ignored.
     */
    @Override
    public void onEvent(Bundle bundle, String name) {
        CountDownLatch latch = (CountDownLatch) this.cache;
        if (latch == null) {
            return;
        }
        if ("_ae".equals(name)) {
            latch.countDown();
        }
    }

    /**
     * Returns the same HintLayout that hide and onFinished act on.
     */
    @Override
    public ViewGroup getContainer() {
        return (HintLayout) this.context;
    }

    /**
     * In the template-store role cache is the LRU TemplateMemoryCache guarded by lock, and context
     * is the synchronized set of saved ids. Nothing is written when there is no database helper or
     * the record has no id.
     */
    public void saveTemplate(TemplateRecord record) {
        AppHolder holder = AppHolder.instance;
        if (holder.dbHelper == null) {
            return;
        }
        if (TextUtils.isEmpty(record.id)) {
            return;
        }
        String[] args = {record.id};
        MapCursor cursor = new MapCursor(TemplateDatabase.query(CommonUtils.getAppContext(), "template_diff_new", "id=?", args));
        // An existing row for the id takes the update path rather than insert, so saving the same
        // id twice does not go through insert again.
        boolean exists = cursor.getCount() > 0;
        try {
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndex("rit"));
            }
        } catch (Throwable ignored) {}
        cursor.close();
        ContentValues values = new ContentValues();
        values.put("rit", record.rit);
        values.put("id", record.id);
        values.put("md5", record.md5);
        values.put("url", record.url);
        values.put("data", record.data);
        values.put("version", record.version);
        values.put("update_time", record.updateTime);
        if (exists) {
            String[] updateArgs = {record.id};
            TemplateDatabase.update(CommonUtils.getAppContext(), "template_diff_new", values, updateArgs);
        } else {
            TemplateDatabase.insert(CommonUtils.getAppContext(), "template_diff_new", values);
        }
        // The memory cache is written only after the database and under lock, the same monitor
        // removeTemplates holds while evicting.
        synchronized (this.lock) {
            ((TemplateMemoryCache) this.cache).put(record.id, record);
        }
        ((Set) this.context).add(record.id);
    }

    /**
     * Same menu-wrapper reuse as onPrepareActionMode, forwarding to the callback's
     * onCreateActionMode.
     */
    @Override
    public final boolean onCreateActionMode(ActionModeCompat actionModeCompat, MenuBuilder menuBuilder) {
        ActionModeWrapper wrapper = wrapMode(actionModeCompat);
        SimpleArrayMap simpleArrayMap = (SimpleArrayMap) this.cache;
        Menu menu = (Menu) simpleArrayMap.getOrDefault(menuBuilder, null);
        if (menu == null) {
            MenuWrapperICS menuWrapper = new MenuWrapperICS((Context) this.lock, menuBuilder);
            simpleArrayMap.put(menuBuilder, menuWrapper);
            menu = menuWrapper;
        }
        return ((ActionMode.Callback) this.context).onCreateActionMode(wrapper, menu);
    }

    /**
     * Forwards with the same wrapper instance that the create and prepare calls used for this
     * mode.
     */
    @Override
    public final void onDestroyActionMode(ActionModeCompat actionModeCompat) {
        ((ActionMode.Callback) this.context).onDestroyActionMode(wrapMode(actionModeCompat));
    }

    /**
     * In the analytics role context is the AdComponent, items the TimeUnit for the wait and cache
     * the latch that onEvent counts down. Holding lock lets only one event wait at a time. The
     * latch is installed before logAppEvent so a callback fired during that call is not missed.
     * The wait is bounded at 500 units of items, a timeout or interrupt is only logged, and cache
     * is then cleared so later "_ae" events are ignored.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        synchronized (this.lock) {
            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
            logger.info("Logging event _ae to Firebase Analytics with params " + bundle);
            this.cache = new CountDownLatch(1);
            ((AdComponent) this.context).logAppEvent(bundle);
            logger.info("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) this.cache).await(500, (TimeUnit) this.items)) {
                    logger.info("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException unused) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            this.cache = null;
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionModeCompat actionModeCompat, MenuItem menuItem) {
        ActionModeWrapper wrapper = wrapMode(actionModeCompat);
        // The item must be a SupportMenuItem. A fresh wrapper is made on every click.
        MenuItemWrapperICS menuItemWrapper = new MenuItemWrapperICS((Context) this.lock, (SupportMenuItem) menuItem);
        return ((ActionMode.Callback) this.context).onActionItemClicked(wrapper, menuItemWrapper);
    }

    // Runs the step that follows the given one, if any.
    public void proceed(ShowStep step) {
        ArrayList steps = (ArrayList) this.context;
        // In the step-chain role context is the ordered step list. A step missing from the list,
        // or the last one, ends the chain silently: with three steps, proceeding from index 1 runs
        // index 2, and from index 2 runs nothing. Each step receives this hub so that it can call
        // proceed in turn.
        int indexOf = steps.indexOf(step);
        if (indexOf < 0) {
            return;
        }
        indexOf++;
        if (indexOf < steps.size()) {
            ((ShowStep) steps.get(indexOf)).execute(this);
        }
    }

    /**
     * Evicts each id from the memory cache and deletes its row. The whole call is skipped for an
     * empty set or when there is no database helper. An empty id skips only the eviction, and its
     * delete still runs; the cache lock is taken only when the cache holds entries.
     */
    public void removeTemplates(HashSet set) {
        if (!set.isEmpty() && AppHolder.instance.dbHelper != null) {
            String[] ids = (String[]) set.toArray(new String[set.size()]);
            if (ids.length > 0) {
                for (int i = 0; i < ids.length; i++) {
                    String id = ids[i];
                    if (!TextUtils.isEmpty(id)) {
                        LruCache memoryCache = (TemplateMemoryCache) this.cache;
                        if (memoryCache != null && memoryCache.size() > 0) {
                            synchronized (this.lock) {
                                ((TemplateMemoryCache) this.cache).remove(id);
                            }
                        }
                    }
                    String[] args = {ids[i]};
                    TemplateDatabase.delete(CommonUtils.getAppContext(), "template_diff_new", args);
                    String removedId = ids[i];
                }
            }
        }
    }

    /**
     * True only when the step is in the list and is not the last: with size 3, indices 0 and 1
     * give true, while index 2 and a missing step (index -1) give false.
     */
    public boolean hasNext(ShowStep step) {
        ArrayList steps = (ArrayList) this.context;
        int indexOf = steps.indexOf(step);
        return indexOf < steps.size() - 1 && indexOf >= 0;
    }

    /**
     * Returns null for an empty list. Otherwise it collects each payload's json into a "data"
     * array, attaches array unchanged as "all_data", and sets a Header built from context, which
     * must be a Context in this role.
     */
    public ReportPayload buildPayload(LinkedList list, JSONArray array) {
        if (list.isEmpty()) {
            return null;
        }
        ReportPayload payload = new ReportPayload();
        JSONArray data = new JSONArray();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            data.put(((ReportPayload) iterator.next()).json);
        }
        payload.put("data", data);
        payload.put("all_data", array);
        Header header = Header.b((Context) this.context);
        Header.d(header);
        header.i();
        header.k();
        header.l();
        Header.g(header);
        payload.setHeader(header);
        return payload;
    }

    /**
     * Posts work on the HintLayout to run 500 ms later through its postDelayed.
     */
    @Override
    public void onFinished() {
        View view = (HintLayout) this.context;
        view.postDelayed(new F_2(view, 15), 500L);
    }

    @Override
    public void onError(ErrorCode errorCode) {
        // In the ad-loader role, context is the AdRequest, items the ad id, lock the WeldeRoAd and
        // cache a RequestHolder.
        AdRequest request = (AdRequest) this.context;
        String adId = (String) this.items;
        // Errors go straight to WeldeRoAd.handleError; unlike onLoaded, the request's own
        // AdLoaderListener is not called here.
        WeldeRoAd.handleError((WeldeRoAd) this.lock, request, adId, errorCode);
    }

    /**
     * Notifies the request's own listener first, if it has one, then has the ad's presenter show
     * the ad id, using the request held in the RequestHolder in cache rather than the one in
     * context.
     */
    @Override
    public void onLoaded() {
        AdLoaderListener adLoaderListener = ((AdRequest) this.context).getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onLoaded();
        }
        AdPresenter presenter = ((WeldeRoAd) this.lock).bridge;
        AdRequest request = (AdRequest) ((RequestHolder) this.cache).request;
        presenter.show((String) this.items, request);
    }

    // Returns the cached reporter for the crash type, creating it on first use.
    public ReportSender getReporter(CrashType type) {
        HashMap reporters = (HashMap) this.lock;
        ReportSender sender = (ReportSender) reporters.get(type);
        if (sender != null) {
            return sender;
        }
        SettingsData settings = (SettingsData) this.cache;
        LifecycleContext lifecycleContext = (LifecycleContext) this.items;
        Context appContext = (Context) this.context;
        // Each crash type gets a CrashReporter with its own final argument, while BLOCK and ENSURE
        // get their own reporter classes. Any other type leaves sender null, so nothing is cached
        // and the next call for that type tries again.
        switch (type) {
            case JAVA:
                sender = new CrashReporter(CrashType.JAVA, appContext, lifecycleContext, settings, 3);
                break;
            case LAUNCH:
                sender = new CrashReporter(CrashType.LAUNCH, appContext, lifecycleContext, settings, 4);
                break;
            case NATIVE:
                sender = new CrashReporter(CrashType.NATIVE, appContext, lifecycleContext, settings, 5);
                break;
            case ANR:
                sender = new CrashReporter(CrashType.ANR, appContext, lifecycleContext, settings, 0);
                break;
            case DART:
                sender = new CrashReporter(CrashType.DART, appContext, lifecycleContext, settings, 2);
                break;
            case CUSTOM_JAVA:
                sender = new CrashReporter(CrashType.CUSTOM_JAVA, appContext, lifecycleContext, settings, 1);
                break;
            case BLOCK:
                sender = new BlockReporter(CrashType.BLOCK, appContext, lifecycleContext, settings);
                break;
            case ENSURE:
                sender = new EnsureReporter(CrashType.ENSURE, appContext, lifecycleContext, settings);
                break;
            default:
                break;
        }
        if (sender != null) {
            reporters.put(type, sender);
        }
        return sender;
    }

    /**
     * In the bus-listener role context is an AdRenderHandle whose groups map, keyed by event
     * class, is also the lock; the group for a class is created on its first registration.
     */
    public void registerListener(Class type, BusListener listener) {
        AdRenderHandle handle = (AdRenderHandle) this.context;
        synchronized ((HashMap) handle.groups) {
            ListenerGroup group = (ListenerGroup) ((HashMap) handle.groups).get(type);
            if (group == null) {
                group = new ListenerGroup();
                ((HashMap) handle.groups).put(type, group);
            }
            group.listeners.add(listener);
        }
    }

    /**
     * In the builder role context holds platform, lock version, items buildVersion and cache
     * jailbroken. All four must be set, and the names of the missing ones are appended to one
     * message: with only version missing, the exception reads "Missing required properties:
     * version".
     */
    public DeviceInfo build() {
        String missing;
        if ((Integer) this.context == null) {
            missing = " platform";
        } else {
            missing = "";
        }
        if ((String) this.lock == null) {
            missing = missing.concat(" version");
        }
        if ((String) this.items == null) {
            missing = N_2.h(missing, " buildVersion");
        }
        if ((Boolean) this.cache == null) {
            missing = N_2.h(missing, " jailbroken");
        }
        if (!missing.isEmpty()) {
            String message = "Missing required properties:".concat(missing);
            throw new IllegalStateException(message);
        }
        int platform = (Integer) this.context;
        String version = (String) this.lock;
        String buildVersion = (String) this.items;
        boolean jailbroken = (Boolean) this.cache;
        return new DeviceInfo(version, platform, buildVersion, jailbroken);
    }

    // Depth-first visit that appends each node after its dependencies.
    public void visit(Object node, ArrayList result, HashSet visiting) {
        // In the graph role (TemplateHub(1)) lock maps each node to its outgoing edges. result
        // doubles as the finished set, so a shared dependency is emitted once, and visiting holds
        // the current path, so meeting a node on it means a cycle. For edges A to B and B to C,
        // visiting A yields C, B, A.
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList edges = (ArrayList) ((SimpleArrayMap) this.lock).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), result, visiting);
            }
        }
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Finds the wrapper already made for this exact ActionModeCompat, compared by identity, or
     * else creates one with the Context in lock and keeps it in items. This way every callback for
     * one mode receives the same wrapper.
     */
    public ActionModeWrapper wrapMode(ActionModeCompat actionModeCompat) {
        ArrayList wrappers = (ArrayList) this.items;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.actionMode == actionModeCompat) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.lock, actionModeCompat);
        wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * In the serial-queue role items is the tail Task of the chain and context the executor. Under
     * lock, each call chains the callable after the current tail and then makes a TailContinuation
     * of that task the new tail, so callables run one after another in call order. The caller gets
     * the callable's own task, not the stored tail.
     */
    public Task submit(Callable callable) {
        synchronized (this.lock) {
            Task task = ((Task) this.items).continueWith((ExecutorService) this.context, new CallableContinuation(callable, 23));
            TailContinuation tail = new TailContinuation();
            this.items = task.continueWith((ExecutorService) this.context, tail);
            return task;
        }
    }

    /**
     * Same chaining as submit, but continueWithTask makes the returned task, and so the next
     * queued item, wait for the Task that the continuation returns.
     */
    public Task submitTask(Callable callable) {
        synchronized (this.lock) {
            Task task = ((Task) this.items).continueWithTask((ExecutorService) this.context, new CallableContinuation(callable, 23));
            TailContinuation tail = new TailContinuation();
            this.items = task.continueWith((ExecutorService) this.context, tail);
            return task;
        }
    }

    /**
     * Makes a nested scope whose parent is this one and which shares this scope's AdContext
     * evaluator; its maps start empty.
     */
    public final TemplateHub createChild() {
        return new TemplateHub(this, (AdContext) this.lock);
    }

    /**
     * Evaluates each statement, fetched by the indices that statements.C() yields, through the
     * AdContext in lock with this scope, and returns the last result. The loop stops at the first
     * result of class i, and with no statements o_2.h0 is returned.
     */
    public final o_2 evaluate(com.google.android.gms.internal.measurement.f_2 statements) {
        o_2 result = o_2.h0;
        Iterator iterator = statements.C();
        while (iterator.hasNext()) {
            o_2 statement = statements.i((Integer) iterator.next());
            result = ((AdContext) this.lock).evaluate(this, statement);
            if (result instanceof com.google.android.gms.internal.measurement.i) {
                break;
            }
        }
        return result;
    }

    public final o_2 evaluateOne(o_2 value) {
        return ((AdContext) this.lock).evaluate(this, value);
    }

    /**
     * An argument of 1 builds the graph role: an ObjectPool of 10, the edge map, a list and a set.
     * Any other value builds the template store: a plain lock object, an AtomicBoolean set to
     * false, an LRU cache of cacheSize entries and a synchronized id set.
     */
    public TemplateHub(int i) {
        switch (i) {
            case 1:
                this.context = new ObjectPool(10);
                this.lock = new SimpleArrayMap();
                this.items = new ArrayList();
                this.cache = new HashSet();
                return;
            default:
                this.lock = new Object();
                this.items = new AtomicBoolean(false);
                this.cache = new TemplateMemoryCache(cacheSize, 1);
                this.context = Collections.synchronizedSet(new HashSet());
                return;
        }
    }

    /**
     * Step-chain role: context is the step list, cache the hub passed in, and items a fresh false
     * flag, while lock stays null.
     */
    public TemplateHub(TemplateHub templateHub, ArrayList arrayList) {
        this.items = new AtomicBoolean(false);
        this.context = arrayList;
        this.cache = templateHub;
    }

    /**
     * Scope role: items holds the bindings, cache the protected names, context the parent scope
     * (null at the root) and lock the evaluator.
     */
    public TemplateHub(TemplateHub templateHub, AdContext adContext) {
        this.items = new HashMap();
        this.cache = new HashMap();
        this.context = templateHub;
        this.lock = adContext;
    }

    /**
     * Leaves all four slots null, for factories such as createBus to fill in.
     */
    public TemplateHub() {}
}

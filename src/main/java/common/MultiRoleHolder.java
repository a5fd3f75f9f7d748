/*
 * Packs many unrelated roles into one class: the int type picks the role, and the two Object
 * fields hold that role's state. Each method casts primary and secondary to what its role expects,
 * so a method meant for one role generally cannot be called on an instance built for another. The
 * roles include a grouped linked map of PoolKey buckets, kept as a circular list of LinkedEntry
 * nodes indexed by a HashMap; a streaming JSON writer that tracks nesting on a scope stack; a
 * program-table parser that registers section readers on a StreamExtractor; an event-message
 * serializer over a reused byte buffer; lookups in a sorted list of timestamps; and lazy
 * reflective extension loading. The remaining methods are ad, analytics, inset and view callbacks
 * that forward to the objects held in the two fields.
 */
package common;

import extractor.BitArray;
import extractor.Extractor;
import extractor.ExtractorOutput;

import settings.DelayedPlayTask;
import settings.PendingCall;

import transport.SectionReader;
import transport.StreamExtractor;
import transport.TrackIdGenerator;
import transport.ViewSource;

import frames.FrameSink;

import insets.FeatureFlags;
import insets.ViewListener;
import insets.WindowInsetsState;

import bitmap.BitmapPool;
import bitmap.LinkedEntry;
import bitmap.PoolKey;

import app.ordering.Lists;
import app.ordering.Stream;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import app.callback.Logger2;

import render.BaseRenderView;
import render.RenderHost;
import render.RenderView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.play_billing.N_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import decode.BufferedStream;
import decode.DecodeCallbacks;

import app.util3.AdLoadCallback;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.model.RewardModel;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import subtitle.Subtitle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import weldero.io.irecorder.activity.MainActivityTQC;

import app.tasks2.TaskDispatcher;

import streams.ConfigHolder;

import platform.Scheduler;

import app.proxy.AdContainer;
import app.proxy.AdRenderTask;

import media.Assertions;
import media.ParsableBuffer;
import media.PlayerUtil;
import media.TimestampAdjuster;

import analytics.EventReceiver;
import app.landing.MultiCallback;
import app.template.TemplateHub;
import app.material.AdBundle;
import app.material.MaterialMeta;
import app.ads.callbacks2.AdRequest2;
import app.ads.callbacks2.Equality;
import util.SdkUtils;
import ad.util.AdUtils;
import ad.AdActionTask;
import ad.InterstitialAdManager;
import app.crash.ReportContext;
import storage.LogStore;
import path.ThreadPoolConfig;
import layout.RelativePadding;
import widgets.InsetsHandler;
import adevent.AdEventBuilder;
import listener.RenderListener;
import handle.AdRenderHandle;
import json.JsonScope;
import kotlin.jvm.internal.Intrinsics;
import app.ui.state.AdRecord;
import reporting.EventParams;
import config.ConfigSync;
import images.MediaPlayer2;
import nodes.LayoutNode;
import nodes.NodeConstants;
import ext.ExtensionLoader;
import workdb.WorkEntityAdapter;
import captions.CueSource;
import shapes.ShapeRenderer;
import ad.telemetry.TelemetryEvent;
import metadata.EventMessage;

public final class MultiRoleHolder implements FeatureFlags, ViewSource, FrameSink, AdShowedListener, Logger2, TelemetryEvent, C_2, DecodeCallbacks, Subtitle, SuccessContinuation, ShapeRenderer, AdLoadCallback {
    // Selects which role this instance plays; primary and secondary hold the role's state.
    public final int type;
    public Object primary;
    public Object secondary;
    /**
     * Created lazily by getInstance with double-checked locking; volatile makes sure another
     * thread never sees a reference to an instance whose construction is still in progress.
     */
    public static volatile MultiRoleHolder sInstance;

    /**
     * Stores the role and both slots exactly as given, with no copying or defaults.
     */
    public MultiRoleHolder(final int type, final Object secondary, final Object primary, final boolean flag) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Cue role (type 15): the times list in secondary is what indexOfTimestamp, getLongAt and
     * getSize read, and the binary searches there rely on it being in ascending order.
     */
    public MultiRoleHolder(final CueSource source, final Stream timesUs) {
        type = 15;
        primary = source;
        secondary = Lists.toList(timesUs);
    }

    /**
     * Type 7 keeps the database in primary and a WorkEntityAdapter bound to that same database in
     * secondary.
     */
    public MultiRoleHolder(final WorkDatabase_Impl database) {
        type = 7;
        primary = database;
        secondary = new WorkEntityAdapter(database, 3);
    }

    /**
     * Because of generic erasure the cast is unchecked, so any Throwable, checked or not, escapes
     * callers that do not declare it; returning RuntimeException lets a call site write "throw
     * rethrow(t)" and satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }

    /**
     * Builds the slot objects each type-only role needs; every type not listed here falls to the
     * byte-stream setup used by serializeMessage.
     */
    public MultiRoleHolder(final int type) {
        this.type = type;
        switch (type) {
            case 8:
                // Type 8: primary is the sentinel head of the circular bucket list and secondary
                // maps each PoolKey to its node; head.next is the most recently taken bucket and
                // head.prev the least recent.
                primary = new LinkedEntry(null);
                secondary = new HashMap<PoolKey, LinkedEntry>();
                return;
            case 12:
                // Type 12: both maps are read by failAllTasks, with pending results in primary and
                // task sources in secondary, each mapped to a Boolean; weak keys let finished
                // entries be collected without explicit removal, and the synchronized wrappers are
                // also locked explicitly while being copied.
                primary = Collections.synchronizedMap(new WeakHashMap<>());
                secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 22:
                // Type 22 only allocates two Rect objects; no method in this class reads them.
                primary = new Rect();
                secondary = new Rect();
                return;
            default: {
                // The 512 bytes are only an initial capacity and the buffer grows as needed; the
                // DataOutputStream writes straight into this buffer, so serializeMessage can reset
                // and reuse it on every call.
                final ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                primary = stream;
                secondary = new DataOutputStream(stream);
                return;
            }
        }
    }

    /**
     * Type 4: the 4-byte array is refilled for every program entry in parseProgramTable, so one
     * BitArray serves the whole table.
     */
    public MultiRoleHolder(final StreamExtractor extractor) {
        type = 4;
        secondary = extractor;
        primary = new BitArray(new byte[4], 4, 5, (byte) 0);
    }

    public static MultiRoleHolder getInstance() {
        if (sInstance == null) {
            synchronized (MultiRoleHolder.class) {
                if (sInstance == null) {
                    // Built through the two-argument constructor, so both slots of the shared
                    // instance start out null.
                    sInstance = new MultiRoleHolder(0, false);
                }
            }
        }
        return sInstance;
    }

    /**
     * Type 1: the AtomicBoolean records that the extension class was not found, and it also serves
     * as the lock in createExtractor.
     */
    public MultiRoleHolder(final ExtensionLoader primary) {
        this.type = 1;
        this.primary = primary;
        secondary = new AtomicBoolean(false);
    }

    public MultiRoleHolder(final int type, final boolean flag) {
        this.type = type;
    }

    /**
     * Type 2 JSON writer: primary receives the text and secondary is the scope stack; it starts
     * empty, so the first top-level value needs no separator (beginValue returns early).
     */
    public MultiRoleHolder(final BufferedWriter writer) {
        this.type = 2;
        this.secondary = new ArrayList<>();
        this.primary = writer;
    }

    /**
     * Type 16 copies both sets, so later changes to the caller's sets do not show up here; a null
     * or empty argument yields a fresh empty set.
     */
    public MultiRoleHolder(final LinkedHashSet primary, final LinkedHashSet secondary) {
        this.type = 16;
        this.primary = ((primary != null && !primary.isEmpty()) ? new LinkedHashSet(primary) : new LinkedHashSet());
        this.secondary = ((secondary != null && !secondary.isEmpty()) ? new LinkedHashSet(secondary) : new LinkedHashSet());
    }

    public MultiRoleHolder(final Object primary, final int type, final Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Logs the message only when verbose logging (level 2) is enabled for the tag. It drops any
     * event without a "name", replaces a missing "params" bundle with an empty one, and then
     * routes the event by the "_o" param: "clx" goes to the TemplateHub in primary and anything
     * else to the MultiCallback in secondary.
     */
    public void dispatchAnalyticsEvent(final int id, final Bundle bundle) {
        final Locale us = Locale.US;
        final String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, (Throwable)null);
        }
        final String name = bundle.getString("name");
        if (name == null) {
            return;
        }
        Bundle params;
        if ((params = bundle.getBundle("params")) == null) {
            params = new Bundle();
        }
        EventReceiver receiver;
        if ("clx".equals(params.getString("_o"))) {
            receiver = (TemplateHub) primary;
        }
        else {
            receiver = (MultiCallback) secondary;
        }
        if (receiver != null) {
            receiver.onEvent(params, name);
        }
    }

    /**
     * Accepts only a section whose first byte is 0 and whose second byte has its top bit set; any
     * other section is ignored. After skipping 6 more header bytes, each remaining 4-byte group is
     * read as one program entry; for example, 12 bytes left gives 3 entries.
     */
    @Override
    public void parseProgramTable(final ParsableBuffer buffer) {
        if (buffer.readUnsignedByte() != 0) {
            return;
        }
        if ((buffer.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        buffer.skipBytes(6);
        // Each program entry is 4 bytes: program number, reserved bits and the table PID.
        for (int count = buffer.bytesLeft() / 4, i = 0; i < count; ++i) {
            final BitArray bits = (BitArray) primary;
            buffer.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            // An entry is 16 bits of program number, 3 skipped bits and then a 13-bit PID;
            // setPosition(0) above restarts the reused BitArray for each entry.
            final int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // Entries with program number 0 do not register a reader.
            if (programNumber == 0) {
                bits.skipBits(13);
                continue;
            }
            final StreamExtractor extractor = (StreamExtractor) secondary;
            final int pid = bits.readBits(13);
            // A PID that already has a reader is left alone, so duplicate entries neither replace
            // the reader nor inflate remainingTables.
            if (extractor.readers.get(pid) == null) {
                final DelayedPlayTask delayedPlayTask = new DelayedPlayTask(extractor, pid);
                extractor.readers.put(pid, new SectionReader(delayedPlayTask));
                ++extractor.remainingTables;
            }
        }
        // Outside mode 2 the reader on PID 0 is dropped after one table, so later copies of this
        // table are not parsed again.
        if (((StreamExtractor) secondary).mode != 2) {
            ((StreamExtractor) secondary).readers.remove(0);
        }
    }

    @Override
    public void log(final int code, final String message, final Throwable error) {
    }

    /**
     * A key seen for the first time gets a new node linked in just before the head, at the
     * least-recent end, and indexed in the map; for a key already present, the passed-in duplicate
     * is released and the stored key is kept. Values are appended, so the newest value is the one
     * taken out first.
     */
    public void addToBucket(final PoolKey key, final Object value) {
        final HashMap entries = (HashMap) secondary;
        final LinkedEntry existing = (LinkedEntry) entries.get(key);
        LinkedEntry entry;
        if (existing == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            final LinkedEntry head = (LinkedEntry) primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entries.put(key, entry);
        }
        else {
            key.release();
            entry = existing;
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Walks from the least-recent end toward the head and returns the last value of the first
     * bucket that has one. Empty buckets met on the way are unlinked, removed from the map and
     * have their key released. For example, tail A empty and then B holding [x, y]: A is dropped
     * and y is returned. If every bucket is empty, the method returns null.
     */
    public Object pollEldest() {
        for (LinkedEntry entry = ((LinkedEntry) primary).prev; !entry.equals(primary); entry = entry.prev) {
            final ArrayList values = entry.values;
            Object removed;
            if (values != null && values.size() > 0) {
                final ArrayList entryValues = entry.values;
                removed = entryValues.remove(entryValues.size() - 1);
            }
            else {
                removed = null;
            }
            if (removed != null) {
                return removed;
            }
            final LinkedEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            ((HashMap) secondary).remove(entry.key);
            entry.key.release();
        }
        return null;
    }

    /**
     * Copies each map under its own lock, so the failure callbacks below run without holding
     * either lock and concurrent changes to the maps cannot disturb the iteration. Without force,
     * only entries whose Boolean is true are failed.
     */
    public void failAllTasks(final boolean force, final Status status) {
        HashMap pendingResults;
        synchronized ((Map) this.primary) {
            pendingResults = new HashMap((Map) this.primary);
        }
        HashMap pendingTasks;
        synchronized ((Map) this.secondary) {
            pendingTasks = new HashMap((Map) this.secondary);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (force || (Boolean) entry.getValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (final Map.Entry taskEntry : (Set<Map.Entry>) pendingTasks.entrySet()) {
            if (force || (Boolean) taskEntry.getValue()) {
                ((TaskCompletionSource) taskEntry.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    @Override
    public void onStreamUpdate(final TimestampAdjuster timestampAdjuster, final ExtractorOutput output, final TrackIdGenerator idGenerator) {
    }

    /**
     * Returns the index of the first time strictly greater than timeUs, or -1 if no such time
     * exists.
     */
    @Override
    public int indexOfTimestamp(final long timeUs) {
        final Long value = timeUs;
        final int sdkInt = PlayerUtil.SDK_INT;
        final ArrayList list = (ArrayList) secondary;
        int index = Collections.binarySearch(list, value);
        // A miss returns -(insertion point) - 1, and XOR with -1 turns that back into the
        // insertion point.
        if (index < 0) {
            index ^= -1;
        }
        else {
            // On a hit, steps past every equal entry. For the list [10, 20, 20, 30] and a time of
            // 20 the result is 3; for a time of 30 the index becomes 4, which is out of range, so
            // the method returns -1.
            for (int size = list.size(); ++index < size && ((Comparable)list.get(index)).compareTo(value) == 0; ) {}
        }
        if (index >= list.size()) {
            return -1;
        }
        return index;
    }

    /**
     * When the ConfigHolder has recorded an IOException, the bitmap is first handed back to the
     * pool so it is not lost, and then the exception is rethrown unchecked; with no recorded error
     * the method does nothing.
     */
    @Override
    public void deliverBitmap(final BitmapPool pool, final Bitmap bitmap) {
        try {
            final IOException error = ((ConfigHolder) secondary).error;
            if (error != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * If opening the database throws, secondary keeps its previous value; primary is always
     * replaced with a new LogStore either way.
     */
    public synchronized void openDatabase(final Context context) {
        try {
            secondary = new LogDatabaseHelper(context, "npth_log.db", null, 1).getWritableDatabase();
        }
        catch (Throwable ignored) {
            final Context appContext = ReportContext.context;
        }
        primary = new LogStore();
    }

    @Override
    public void resetBuffer() {
        final BufferedStream stream = (BufferedStream) this.primary;
        synchronized (stream) {
            // Raises the mark limit to the full buffer length while holding the stream's own lock,
            // the same object other users of the stream synchronize on.
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public TemplateHub f(final o_2 value) {
        // Works on a child hub, so the binding stays out of the hub in primary; the key comes from
        // secondary and is also flagged in the child's cache map.
        final TemplateHub childTemplateHub = ((TemplateHub)primary).createChild();
        final String key = (String) secondary;
        childTemplateHub.assignLocal(key, value);
        ((HashMap) childTemplateHub.cache).put(key, Boolean.TRUE);
        return childTemplateHub;
    }

    /**
     * count is the number of floats to use, read as x,y pairs; an odd trailing float is ignored.
     * Kind 0 starts a new path: with count 6 it does moveTo(p0,p1), lineTo(p2,p3), lineTo(p4,p5).
     * Kinds 1 and 2 extend the current path starting from the first pair, and any other kind
     * leaves the path unchanged.
     */
    @Override
    public void applyPathCommands(final ThreadPoolConfig command) {
        final int count = command.count;
        final int kind = command.kind;
        final Path path = (Path) primary;
        final float[] points = (float[]) command.points;
        int index = 2;
        int start = 0;
        if (kind == 0) {
            path.reset();
            path.moveTo(points[0], points[1]);
            while (index + 1 < count) {
                path.lineTo(points[index], points[index + 1]);
                index += 2;
            }
            return;
        }
        if (kind == 1 || kind == 2) {
            while (start + 1 < count) {
                path.lineTo(points[start], points[start + 1]);
                start += 2;
            }
        }
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(final View view, final WindowInsetsState insets) {
        // A fresh copy is made on every call, so the handler can change the padding without
        // altering the initial values kept in secondary.
        final RelativePadding padding = new RelativePadding();
        final RelativePadding initial = (RelativePadding) secondary;
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return ((InsetsHandler)primary).apply(view, insets, padding);
    }

    @Override
    public void drawPathOn(final Canvas canvas) {
        canvas.drawPath((Path) primary, (Paint) secondary);
    }

    @Override
    public void setPaintFrom(final ViewListener viewListener) {
        // Replaces the Paint that drawPathOn uses with the listener's paint.
        secondary = (Paint) viewListener.paint;
    }

    /**
     * Arrays and objects are handled by their own writers, which call beginValue themselves. Every
     * other value first gets its separator from beginValue: null and JSONObject.NULL become null,
     * booleans are written as text, numbers go through org.json's numberToString, and anything
     * else is written as a quoted string of its toString.
     */
    public void writeValue(final Object o) throws IOException, JSONException {
        if (o instanceof JSONArray) {
            this.writeArray((JSONArray)o);
            return;
        }
        if (o instanceof JSONObject) {
            this.writeObject((JSONObject)o);
            return;
        }
        this.beginValue();
        final Writer writer = (BufferedWriter) this.primary;
        final String s;
        if (o == null || o == JSONObject.NULL) {
            s = "null";
        }
        else if (o instanceof Boolean) {
            s = String.valueOf(o);
        }
        else {
            if (!(o instanceof Number)) {
                this.writeString(o.toString());
                return;
            }
            s = JSONObject.numberToString((Number)o);
        }
        writer.write(s);
    }

    @Override
    public AdEventBuilder build() throws JSONException {
        // Packs the material's url, channel name and the JSON data held in secondary into the
        // event's extra, serialized as a single string.
        final JSONObject json = new JSONObject();
        final MaterialMeta materialMeta = (MaterialMeta) primary;
        json.put("url", materialMeta.getUrl());
        json.put("channel_name", materialMeta.getChannelName());
        json.put("data", (JSONObject) secondary);
        final AdEventBuilder builder = AdEventBuilder.create();
        builder.eventName = "download_gecko_end";
        builder.tag = materialMeta.getTag();
        builder.extra = json.toString();
        return builder;
    }

    @Override
    public long getLongAt(final int index) {
        // Checks both bounds before the cast, so a bad index fails in Assertions rather than in
        // the list.
        Assertions.checkArgument(index >= 0);
        final ArrayList times = (ArrayList) this.secondary;
        Assertions.checkArgument(index < times.size());
        return (Long) times.get(index);
    }

    @Override
    public void onError(final int error, final String msg) {
        // Type 5 forwards the error code to the AdContainer stored in the hub's lock field, if
        // there is one. Every other type tears down the render task in secondary; getAndSet(false)
        // makes that teardown run at most once, even if several errors arrive or onSuccess has
        // already finished the task.
        switch (type) {
            case 5: {
                final AdContainer container = (AdContainer)((TemplateHub)primary).lock;
                if (container != null) {
                    container.onFailed(error);
                }
                return;
            }
            default: {
                final AdRenderTask adRenderTask = (AdRenderTask) secondary;
                if (adRenderTask.active.getAndSet(false)) {
                    final RenderListener listener = adRenderTask.listener;
                    if (listener != null) {
                        listener.onError(error, msg);
                    }
                    final AdRenderHandle handle = adRenderTask.handle;
                    if (handle != null) {
                        handle.cancel();
                    }
                    final ArrayList materials = adRenderTask.materials;
                    if (materials != null) {
                        materials.clear();
                    }
                    final ArrayList renderQueue = adRenderTask.renderQueue;
                    if (renderQueue != null) {
                        renderQueue.clear();
                    }
                    AdRenderTask.RUNNING.remove(adRenderTask);
                }
                return;
            }
        }
    }

    /**
     * beginValue places the separator before the whole array inside its parent. The pushed
     * EMPTY_ARRAY then makes the first element skip the comma while later ones get one, so a
     * two-element array of 1 and 2 is written as [1,2]. The scope is popped before the closing
     * bracket is written.
     */
    public void writeArray(final JSONArray jsonArray) throws IOException, JSONException {
        final JsonScope emptyArray = JsonScope.EMPTY_ARRAY;
        this.beginValue();
        final ArrayList scopes = (ArrayList) secondary;
        scopes.add(emptyArray);
        final Writer writer = (BufferedWriter) this.primary;
        writer.write("[");
        for (int i = 0; i < jsonArray.length(); ++i) {
            this.writeValue(jsonArray.get(i));
        }
        final JsonScope closingScope = (JsonScope) N_2.f(1, scopes);
        scopes.remove(scopes.size() - 1);
        writer.write("]");
    }

    @Override
    public void onAdHide(final RewardModel rewardModel) {
    }

    @Override
    public void onAdShowed() {
        // Records when the ad was shown, then posts the follow-up action (mode 1) to the main
        // thread one second later.
        final long currentTimeMillis = System.currentTimeMillis();
        final InterstitialAdManager instance = (InterstitialAdManager)primary;
        instance.lastShownTime = currentTimeMillis;
        new Handler(Looper.getMainLooper()).postDelayed((Runnable)new AdActionTask(instance, (MainActivityTQC)this.secondary, 1), 1000L);
    }

    @Override
    public void onError(final ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // On a failure to show, the follow-up action runs with mode 0 and a two-second delay.
        new Handler(Looper.getMainLooper()).postDelayed((Runnable)new AdActionTask((InterstitialAdManager)primary, (MainActivityTQC)secondary, 0), 2000L);
    }

    @Override
    public void onSuccess(final AdBundle response, final AdRecord loadResult) {
        final ArrayList materials = response.ads;
        final AdRenderTask adRenderTask = (AdRenderTask) secondary;
        if (materials != null && !materials.isEmpty()) {
            final ArrayList loaded = response.ads;
            adRenderTask.materials = loaded;
            adRenderTask.renderQueue = loaded;
            if (loaded != null) {
                for (final MaterialMeta materialMeta : (ArrayList<MaterialMeta>) loaded) {
                    // Only valid materials that have render info with a template, and that pass
                    // both settings checks for their slot type, are marked reported and have an
                    // event sent carrying the material and the ad slot from primary.
                    if (MaterialMeta.isValid(materialMeta) && materialMeta.getRenderInfo() != null) {
                        if (materialMeta.getRenderInfo().template == null) {
                            continue;
                        }
                        final int slotType = materialMeta.getSlotType();
                        if (!com.bytedance.sdk.openadsdk.core.settings.r_2.T().D0(String.valueOf(slotType))
                                || !com.bytedance.sdk.openadsdk.core.settings.r_2.T().I()) {
                            continue;
                        }
                        materialMeta.markReported();
                        final EventParams params = MaterialMeta.createEventParams(Equality.getInstance().getContext(), materialMeta);
                        params.put(materialMeta, "material_meta");
                        params.put((AdRequest2) primary, "ad_slot");
                        Equality.report(params, null);
                    }
                }
            }
            // Rendering moves to the UI thread only if the task was still active, and the flag is
            // cleared on the way so no later error repeats the work.
            if (adRenderTask.active.getAndSet(false)) {
                SdkUtils.runOnUiThread(new TaskDispatcher(adRenderTask, 19, adRenderTask.slot));
            }
            return;
        }
        // A null or empty ad list ends like onError with code -3. The load result, however, gets
        // code -3 and is delivered even when the task was already inactive.
        final String errorMessage = AdUtils.getErrorMessage(-3);
        if (adRenderTask.active.getAndSet(false)) {
            final RenderListener listener = adRenderTask.listener;
            if (listener != null) {
                listener.onError(-3, errorMessage);
            }
            final AdRenderHandle handle = adRenderTask.handle;
            if (handle != null) {
                handle.cancel();
            }
            final ArrayList taskMaterials = adRenderTask.materials;
            if (taskMaterials != null) {
                taskMaterials.clear();
            }
            final ArrayList renderQueue = adRenderTask.renderQueue;
            if (renderQueue != null) {
                renderQueue.clear();
            }
            AdRenderTask.RUNNING.remove(adRenderTask);
        }
        loadResult.code = -3;
        AdRecord.deliver(loadResult);
    }

    /**
     * For each key, the current scope decides the prefix: NONEMPTY_OBJECT writes a comma (44),
     * EMPTY_OBJECT writes nothing, and any other scope is a nesting error. Marking the scope
     * DANGLING_KEY before the value is written makes beginValue emit the colon and switch the
     * scope to NONEMPTY_OBJECT, so two keys come out as {"a":1,"b":2}.
     */
    public void writeObject(final JSONObject jsonObject) throws IOException, JSONException {
        final JsonScope emptyObject = JsonScope.EMPTY_OBJECT;
        this.beginValue();
        final ArrayList scopes = (ArrayList) secondary;
        scopes.add(emptyObject);
        final Writer writer = (BufferedWriter) this.primary;
        writer.write("{");
        final Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            final Object value = jsonObject.get(key);
            final JsonScope currentScope = (JsonScope) N_2.f(1, scopes);
            final JsonScope nonemptyObject = JsonScope.NONEMPTY_OBJECT;
            if (currentScope == nonemptyObject) {
                writer.write(44);
            }
            else if (currentScope != emptyObject) {
                throw new JSONException("Nesting problem");
            }
            scopes.set(scopes.size() - 1, JsonScope.DANGLING_KEY);
            this.writeString(key);
            this.writeValue(value);
        }
        final JsonScope closingScope = (JsonScope) N_2.f(1, scopes);
        scopes.remove(scopes.size() - 1);
        writer.write("}");
    }

    /**
     * Opens the database on first use when no store exists yet; the lookup uses whatever database
     * openDatabase left in secondary.
     */
    public synchronized boolean isCached(final String key) {
        if ((LogStore) primary == null) {
            this.openDatabase(ReportContext.context);
        }
        final LogStore store = (LogStore)primary;
        if (store != null) {
            return store.contains((SQLiteDatabase)secondary, key);
        }
        return false;
    }

    public void writeString(final String s) throws IOException {
        final Writer writer = (BufferedWriter) this.primary;
        writer.write("\"");
        final int length = s.length();
        for (int i = 0; i < length; ++i) {
            final char ch = s.charAt(i);
            String escaped;
            if (ch != '\f') {
                if (ch != '\r') {
                    if (ch == '"' || ch == '/' || ch == '\\') {
                        writer.write(92);
                        writer.write(ch);
                        continue;
                    }
                    switch (ch) {
                        case '\b':
                            escaped = "\\b";
                            break;
                        case '\t':
                            escaped = "\\t";
                            break;
                        case '\n':
                            escaped = "\\n";
                            break;
                        default:
                            if (ch <= '\u001f') {
                                escaped = String.format("\\u%04x", (int) ch);
                                break;
                            }
                            writer.write(ch);
                            continue;
                    }
                }
                else {
                    escaped = "\\r";
                }
            }
            else {
                escaped = "\\f";
            }
            writer.write(escaped);
        }
        writer.write("\"");
    }

    public byte[] serializeMessage(final EventMessage message) {
        ((ByteArrayOutputStream)primary).reset();
        final DataOutputStream dataOutputStream = (DataOutputStream) secondary;
        try {
            // Layout: scheme bytes, a zero byte, the value (or nothing when null), a zero byte,
            // the duration and id as 8-byte big-endian longs, then the raw message data.
            // writeBytes keeps only the low byte of each char.
            dataOutputStream.writeBytes(message.schemeIdUri);
            dataOutputStream.writeByte(0);
            final String value = message.value;
            String s;
            if (value != null) {
                s = value;
            }
            else {
                s = "";
            }
            dataOutputStream.writeBytes(s);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(message.durationMs);
            dataOutputStream.writeLong(message.id);
            dataOutputStream.write(message.messageData);
            dataOutputStream.flush();
            return ((ByteArrayOutputStream)primary).toByteArray();
        }
        catch (final IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public Task then(final Object o) {
        final Boolean b = (Boolean)o;
        // Hands the Boolean to the ConfigSync executor inside a PendingCall and returns the
        // resulting task as the continuation's result.
        return ((ConfigSync) secondary).executor.submit(new PendingCall(7, this, b, false));
    }

    @Override
    public String toString() {
        // Type 8 lists its buckets from most to least recently taken as {key:count}, with the
        // final ", " trimmed, for example "GroupedLinkedMap( {k1:2}, {k2:0} )"; type 2 yields an
        // empty string and every other type falls back to Object.toString.
        final int type = this.type;
        if (type != 2) {
            if (type != 8) {
                return super.toString();
            }
            final StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
            final LinkedEntry head = (LinkedEntry) this.primary;
            LinkedEntry current = head.next;
            int hasEntries = 0;
            while (!current.equals(head)) {
                sb.append('{');
                sb.append(current.key);
                sb.append(':');
                final ArrayList values = current.values;
                int size;
                if (values != null) {
                    size = values.size();
                }
                else {
                    size = 0;
                }
                sb.append(size);
                sb.append("}, ");
                current = current.next;
                hasEntries = 1;
            }
            if (hasEntries != 0) {
                sb.delete(sb.length() - 2, sb.length());
            }
            sb.append(" )");
            return sb.toString();
        }
        return "";
    }

    /**
     * Writes whatever must come before a new value and advances the enclosing scope: an empty
     * stack means top level and needs nothing; an empty array becomes non-empty with no comma; a
     * non-empty array gets a comma; a dangling key gets a colon and turns back into a non-empty
     * object; NULL passes through; any other scope is a nesting error.
     */
    public void beginValue() throws IOException, JSONException {
        final ArrayList scopes = (ArrayList) this.secondary;
        if (scopes.isEmpty()) {
            return;
        }
        final JsonScope currentScope = (JsonScope) N_2.f(1, scopes);
        final JsonScope emptyArray = JsonScope.EMPTY_ARRAY;
        final JsonScope nonemptyArray = JsonScope.NONEMPTY_ARRAY;
        if (currentScope == emptyArray) {
            scopes.set(scopes.size() - 1, nonemptyArray);
        }
        else {
            final Writer writer = (BufferedWriter) this.primary;
            if (currentScope == nonemptyArray) {
                writer.write(44);
            }
            else {
                if (currentScope == JsonScope.DANGLING_KEY) {
                    writer.write(":");
                    scopes.set(scopes.size() - 1, JsonScope.NONEMPTY_OBJECT);
                    return;
                }
                if (currentScope != JsonScope.NULL) {
                    throw new JSONException("Nesting problem");
                }
            }
        }
    }

    @Override
    public List getBucketForKey(final long timeUs) {
        final Long value = timeUs;
        // primary and secondary are parallel lists here: the floor search over the times in
        // secondary picks which bucket in primary to return, and a result of -1 gives an empty
        // list.
        final int index = PlayerUtil.binarySearchFloor((ArrayList)secondary, value, false);
        if (index == -1) {
            return Collections.emptyList();
        }
        return (List) ((ArrayList)primary).get(index);
    }

    /**
     * A missing key gets a new node that is only indexed here; either way the node is moved to
     * just after the head, which keeps it as far as possible from pollEldest. The newest value is
     * then removed and returned, or null if the bucket is empty.
     */
    public Object takeFromBucket(final PoolKey key) {
        final HashMap entries = (HashMap) secondary;
        LinkedEntry entry = (LinkedEntry) entries.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entries.put(key, entry);
        }
        else {
            key.release();
        }
        // Unlink the entry and move it right after the head.
        final LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        final LinkedEntry head = (LinkedEntry) primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        final ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        }
        else {
            size = 0;
        }
        Object removed = null;
        if (size > 0) {
            removed = entry.values.remove(size - 1);
        }
        return removed;
    }

    @Override
    public int getSize() {
        return ((ArrayList) secondary).size();
    }

    @Override
    public void onResult(final MediaPlayer2 mediaPlayer2) {
        // When the scheduler is enabled, the bitmap becomes the background and is auto-mirrored if
        // the node's constant value is 6. Otherwise a background is set only when a render host
        // exists, and the open, splash and all other ad types receive the same bitmap background.
        final boolean enabled = Scheduler.isEnabled();
        final View view = (View) primary;
        final BaseRenderView renderView = (RenderView) secondary;
        if (enabled) {
            view.setBackground((Drawable)new BitmapDrawable((Bitmap) mediaPlayer2.data));
            final LayoutNode layoutNode = renderView.layoutNode;
            if (layoutNode != null) {
                final NodeConstants constants = layoutNode.constants;
                if (constants != null && 6 == constants.getValue() && view.getBackground() != null) {
                    view.getBackground().setAutoMirrored(true);
                }
            }
            return;
        }
        final RenderHost renderHost = renderView.renderHost;
        if (renderHost == null) {
            return;
        }
        if (!"open_ad".equals(renderHost.getRenderRequest().adType)) {
            if (!"splash_ad".equals(renderView.renderHost.getRenderRequest().adType)) {
                view.setBackground((Drawable)new BitmapDrawable((Bitmap) mediaPlayer2.data));
                return;
            }
        }
        view.setBackground((Drawable)new BitmapDrawable((Bitmap) mediaPlayer2.data));
    }

    /**
     * The lookup runs under the flag's lock, and after a ClassNotFoundException every later call
     * returns null without asking the loader again. Any other lookup failure becomes a
     * RuntimeException, while instantiation happens outside the lock and wraps its failures as
     * IllegalStateException.
     */
    public Extractor createExtractor(final Object... array) {
        final AtomicBoolean unavailable = (AtomicBoolean) secondary;
        Constructor constructor = null;
        synchronized (unavailable) {
            if (!((AtomicBoolean)secondary).get()) {
                try {
                    constructor = ((ExtensionLoader)primary).getConstructor();
                }
                catch (ClassNotFoundException ex) {
                    // The extension is not bundled; remember that and stop trying.
                    ((AtomicBoolean)secondary).set(true);
                }
                catch (Exception ex2) {
                    throw new RuntimeException("Error instantiating extension", ex2);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (Extractor)constructor.newInstance(array);
        }
        catch (Exception ex3) {
            throw new IllegalStateException("Unexpected error creating extractor", ex3);
        }
    }
}

/*
 * Keeps two untyped slots, primary and secondary, whose contents depend on the integer kind chosen
 * by the constructor, so each method works only on a holder whose constructor filled the slots
 * with the types that method casts to. One group of methods takes and releases an exclusive
 * cross-process file lock. Another lazily fills the secondary slot with a handler thread, reused
 * from a pooled queue or newly started. Another keeps per-view-holder flag records in an array map
 * beside a keyed list. The rest cache hex digest keys, parse constraint-set XML into a sparse
 * array, or pass codec, coroutine and sync work to objects held in the slots.
 */
package app.core2;

import D7.x_2;

import K8.z_2;

import app.media.Z_2;

import app.mirevel.ComponentWrapper;

import app.ads.NativeAdListener;

import app.adsource.AdContext;

import app.banner.BannerBinding;

import app.data.DataHolder;

import app.disposables.Disposable;

import app.flow.CoroutineCall;
import app.flow.ScopeHolder;

import app.hooks.Hook;

import app.landing.ActivityHost;

import app.listeners.Listener;

import app.loading.ResizeTracker;

import app.material.MaterialMeta;

import app.release.Releasable;

import app.resources.ResourceUtils;

import app.sync.FeatureFlags;
import app.sync.HandlerChecks;
import app.sync.Provider;
import app.sync.Supplier;
import app.sync.SyncBundle;
import app.sync.SyncSource;
import app.sync.SyncTarget;

import app.tasks2.ForegroundTracker;

import app.values.EmptyValues;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.widget.EditText;

import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.n0_2;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements several unrelated interfaces at once; each override only makes sense for the kind
 * whose constructor stored the types it casts to.
 */
public final class TaggedHolder implements P7.j, xc.b, Hook, Supplier, Listener {
    // Selects which role this holder plays; the meaning of primary and secondary depends on it.
    public final int kind;
    /**
     * Its type is fixed by the constructor used, for example a FileChannel for kind 3 or an array
     * map of flag records for kind 10.
     */
    public Object primary;
    /**
     * For getHandler, getNetHandler and getUnmodifiableMap this starts null and is filled on first
     * use.
     */
    public Object secondary;

    /**
     * Opens the lock file in the app's files directory, creating it if absent, and blocks in
     * FileChannel.lock until this process holds an exclusive lock. On success it returns a kind-3
     * holder with the channel in primary and the lock in secondary, which releaseLock undoes. On
     * IOException, Error or OverlappingFileLockException (the lock is already held within this
     * JVM) it logs, releases whatever was already acquired while ignoring further IO failures, and
     * returns null, so callers must handle null.
     */
    public static TaggedHolder acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            // The trailing false only selects this constructor overload and is not stored.
            return new TaggedHolder(3, channel, lock, false);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException unused) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused) {
                }
            }
            return null;
        }
    }

    // Escapes each name as a quoted JSON string and keeps the encoded bytes next to the names.
    public static TaggedHolder encodeJsStrings(String... strArr) {
        try {
            // Holds one encoded byte string per input name, at the same index as the name.
            Sc.h_2[] byteStrings = new Sc.h_2[strArr.length];
            Sc.e_2 buffer = new Sc.e_2();
            for (int i2 = 0; i2 < strArr.length; i2++) {
                String str = strArr[i2];
                // The table is indexed by char codes below 128; a null entry means that char is
                // copied unchanged.
                String[] replacements = p1.a_2.f;
                buffer.u(34);
                int length = str.length();
                // i3 marks the start of the run of unescaped chars that has not been written yet.
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    char charAt = str.charAt(i4);
                    // Besides the table lookup, U+2028 and U+2029 are escaped; every other char at
                    // or above 128 passes through unchanged.
                    String str2 = charAt < 128 ? replacements[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (str2 != null) {
                        // Flushes the pending run, then writes the replacement. For example, if
                        // only the char at index 2 has a replacement, chars 0 to 1 are written,
                        // then the replacement, and i3 becomes 3.
                        if (i3 < i4) {
                            buffer.x(i3, i4, str);
                        }
                        buffer.x(0, str2.length(), str2);
                        i3 = i4 + 1;
                    }
                }
                // Writes the tail after the last escaped char; a string with no escapes is written
                // here in one call.
                if (i3 < length) {
                    buffer.x(i3, length, str);
                }
                buffer.u(34);
                buffer.i();
                byte[] bytes;
                try {
                    bytes = buffer.j(buffer.c);
                } catch (EOFException e3) {
                    // An EOFException while reading back the buffered bytes is turned into an
                    // AssertionError, so it is treated as unreachable.
                    throw new AssertionError(e3);
                }
                byteStrings[i2] = new Sc.h_2(bytes);
            }
            // Stores a clone of the names array, so later writes by the caller to that array do
            // not change the stored names.
            return new TaggedHolder(19, (Object) strArr.clone(), Sc.m_2.b(byteStrings), false);
        } catch (IOException e2) {
            throw new AssertionError(e2);
        }
    }

    public TaggedHolder(int i2, Object obj, Object obj2, boolean z) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The argument order is reversed compared with the four-argument constructor: the first object
     * goes to secondary and the second to primary.
     */
    public TaggedHolder(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 20 leaves primary null.
     */
    public TaggedHolder(ForegroundTracker tracker) {
        this.kind = 20;
        this.secondary = tracker;
    }

    /**
     * Kind 21 pairs a fresh wrapper, which store() overwrites, with the data holder that store()
     * returns.
     */
    public TaggedHolder(DataHolder dataHolder) {
        this.kind = 21;
        this.primary = new ComponentWrapper(21, false);
        this.secondary = dataHolder;
    }

    /**
     * Kind 5 builds both slots from the same int, differing only in 0 and 1; f() takes a
     * HandlerThread from each slot through get().
     */
    public TaggedHolder(int i2) {
        this.kind = 5;
        this.primary = new P7.b(i2, 0);
        this.secondary = new P7.b(i2, 1);
    }

    /**
     * Registers the dispatcher as a text watcher, then installs one process-wide editable factory.
     * The factory is created once, under a lock with a second null check, so constructors running
     * at the same time cannot build two.
     */
    public TaggedHolder(EditText editText) {
        this.kind = 15;
        this.primary = editText;
        h0.i afterTextChangeDispatcher = new h0.i(editText);
        this.secondary = afterTextChangeDispatcher;
        editText.addTextChangedListener(afterTextChangeDispatcher);
        if (h0.a_2.b == null) {
            Object lock = h0.a_2.a;
            synchronized (lock) {
                if (h0.a_2.b == null) {
                    h0.a_2 editableFactory = new h0.a_2();
                    try {
                        // Looks up the platform class without initialising it. If the lookup
                        // throws, the factory is still published, with the class field left unset.
                        h0.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, h0.a_2.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    h0.a_2.b = editableFactory;
                }
            }
        }
        editText.setEditableFactory(h0.a_2.b);
    }

    /**
     * Requires primary to be a String and secondary a MaterialMeta. The inner object is stored
     * under ad_extra_data as JSON text, not as a nested object.
     */
    @Override
    public void writeAdExtraData(JSONObject jSONObject) throws JSONException {
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("type", (String) this.primary);
        jSONObject2.put("material", ResourceUtils.toJson(((MaterialMeta) this.secondary).getExtraJson()).toString());
        jSONObject.put("ad_extra_data", jSONObject2.toString());
    }

    /**
     * Reuses a pooled handler from the queue in primary when one is waiting, renaming its thread
     * to the requested name. Otherwise it starts a new HandlerThread, unless the shared ad view
     * state is disabled. Returns null when disabled or when creating or starting the thread
     * throws, so both handler getters can return null.
     */
    public ThreadHandler obtainHandlerThread(String str) {
        ThreadHandler handler = (ThreadHandler) ((LinkedBlockingQueue) ((NativeAdListener) this.primary).queue).poll();
        if (handler != null) {
            // The empty reference means messages still arriving on a reused handler no longer
            // reach the previous owner's object.
            handler.referent = new WeakReference<>(null);
            Thread thread = handler.thread;
            if (thread != null) {
                thread.setName(str);
            }
            return handler;
        } else if (!AdViewState.instance().disabled) {
            try {
                HandlerThread handlerThread = new HandlerThread(str);
                handlerThread.start();
                return new ThreadHandler(handlerThread);
            } catch (Throwable unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public Object c(xc.c_2 coroutineScope, ec.c_2 continuation) {
        Object execute = ((AdContext) this.primary).execute(new CoroutineCall(coroutineScope, (ScopeHolder) this.secondary, 0), continuation);
        return execute == dc.a_2.COROUTINE_SUSPENDED ? execute : Zb.j.a;
    }

    /**
     * Gets or creates the record for this view holder, stores the callback in it and sets flag bit
     * 8, which consumeFlags(holder, 8) later clears and returns.
     */
    public void putAnimationInfo(d0_2 RV$ViewHolder, I1.g_2 ItemCallback) {
        u.j arrayMap = (u.j) this.primary;
        n0_2 orDefault = (n0_2) arrayMap.getOrDefault(RV$ViewHolder, null);
        if (orDefault == null) {
            orDefault = n0_2.a();
            arrayMap.put(RV$ViewHolder, orDefault);
        }
        orDefault.c = ItemCallback;
        orDefault.a |= 8;
    }

    /**
     * Creates the handler once, using a null check before and after taking a lock on the class
     * object; that lock is shared by every holder and by getHandler. A null result leaves the slot
     * empty, so the next call tries again. Because getHandler fills the same slot, whichever
     * getter runs first on a holder fixes the thread name.
     */
    public ThreadHandler getNetHandler() {
        if (((ThreadHandler) this.secondary) == null) {
            synchronized (TaggedHolder.class) {
                if (((ThreadHandler) this.secondary) == null) {
                    this.secondary = obtainHandlerThread("ssdk_net_handler");
                }
            }
        }
        return (ThreadHandler) this.secondary;
    }

    /**
     * Same lazy pattern as getNetHandler, with a different thread name.
     */
    public ThreadHandler getHandler() {
        if (((ThreadHandler) this.secondary) == null) {
            synchronized (TaggedHolder.class) {
                if (((ThreadHandler) this.secondary) == null) {
                    this.secondary = obtainHandlerThread("ssdk_handler");
                }
            }
        }
        return (ThreadHandler) this.secondary;
    }

    @Override
    public P7.c_2 f(P7.i CodecConfig) throws IOException {
        String str = CodecConfig.a.a;
        MediaCodec createByCodecName = null;
        P7.c_2 configuredCodec = null;
        try {
            y8.a_2.c("createCodec:" + str);
            createByCodecName = MediaCodec.createByCodecName(str);
            configuredCodec = new P7.c_2(createByCodecName, (HandlerThread) ((P7.b) this.primary).get(), (HandlerThread) ((P7.b) this.secondary).get());
            y8.a_2.v();
            P7.c_2.b(configuredCodec, CodecConfig.b, CodecConfig.d, CodecConfig.e);
            return configuredCodec;
        } catch (Exception e) {
            if (configuredCodec == null) {
                if (createByCodecName != null) {
                    createByCodecName.release();
                }
            } else {
                configuredCodec.release();
            }
            throw e;
        }
    }

    /**
     * Looks up the entity in the cache in primary while holding the cache's monitor. On a miss it
     * borrows a digest object from the pool in secondary, feeds the entity into its message digest
     * and hex-encodes the bytes, returning the object in finally even if hashing throws. The key
     * is then written back to the cache on both hit and miss.
     */
    public String computeDigestKey(V1.e_2 adConfigRequestEntity) {
        String str;
        synchronized (this.primary) {
            str = (String) ((z_2) this.primary).f(adConfigRequestEntity);
        }
        if (str == null) {
            a2.f_2 adDigest = (a2.f_2) ((androidx.core.util.Pools.Pool) this.secondary).acquire();
            try {
                adConfigRequestEntity.a(adDigest.b);
                byte[] digest = adDigest.b.digest();
                char[] hexChars = s2.k_2.b;
                // The output buffer is one static array, so it stays locked while filled; new
                // String copies it before the lock is released.
                synchronized (hexChars) {
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int i2 = i * 2;
                        char[] hexDigits = s2.k_2.a;
                        // The & 255 removes sign extension: for byte 0xA7 (-89) this gives 10 for
                        // the high nibble and 7 for the low one. Without the mask, -89 >>> 4 would
                        // give a huge index.
                        hexChars[i2] = hexDigits[(b & 255) >>> 4];
                        hexChars[i2 + 1] = hexDigits[b & 15];
                    }
                    str = new String(hexChars);
                }
            } finally {
                ((androidx.core.util.Pools.Pool) this.secondary).release(adDigest);
            }
        }
        synchronized (this.primary) {
            ((z_2) this.primary).i(adConfigRequestEntity, str);
            return str;
        }
    }

    /**
     * Builds a read-only copy of the map in primary on the first call and caches it in secondary.
     * While secondary stays non-null, later changes to primary are not seen by callers.
     */
    public synchronized Map getUnmodifiableMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * Overwrites both fields of the kind-21 wrapper and returns the data holder, which does not
     * depend on the arguments.
     */
    public Object store(Object first, Object second) {
        ComponentWrapper wrapper = (ComponentWrapper) this.primary;
        wrapper.primary = first;
        wrapper.secondary = second;
        return (DataHolder) this.secondary;
    }

    /**
     * Looks through the current tag's attributes for the first id attribute and returns without
     * parsing if there is none. It then reads events until the closing set tag or the end of the
     * document. It builds one constraint per Constraint, ConstraintOverride, Guideline or Barrier
     * start tag and fills it from nested property tags. The set is stored in the sparse array in
     * secondary under the resolved id.
     */
    public void parseConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        B.n_2 constraintSet = new B.n_2();
        int attributeCount = xmlResourceParser.getAttributeCount();
        int i4 = 0;
        while (true) {
            if (i4 >= attributeCount) {
                return;
            }
            String attributeName = xmlResourceParser.getAttributeName(i4);
            String attributeValue = xmlResourceParser.getAttributeValue(i4);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int i3;
                if (attributeValue.contains("/")) {
                    // For "@+id/header" this looks up "header". getIdentifier returns 0, not -1,
                    // for an unknown name, so the fallback below runs only for values without a
                    // slash.
                    String substring = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    i3 = context.getResources().getIdentifier(substring, "id", context.getPackageName());
                } else {
                    i3 = -1;
                }
                if (i3 == -1) {
                    // For example "#12" gives 12. A non-numeric rest throws NumberFormatException
                    // out of this method, and a one-char value logs and keeps -1.
                    if (attributeValue.length() > 1) {
                        i3 = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    // Starts from the parser's current event; the ConstraintSet start tag itself
                    // matches no case and is skipped.
                    int eventType = xmlResourceParser.getEventType();
                    B.i constraint = null;
                    while (true) {
                        // Event codes are the XmlPullParser ones: 0 start document, 1 end
                        // document, 2 start tag, 3 end tag.
                        if (eventType == 1) {
                            break;
                        } else if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are matched on the lower-cased name, while start
                                    // tags below are matched case-sensitively.
                                    String lowerCase = xmlResourceParser.getName().toLowerCase(Locale.ROOT);
                                    int endTag;
                                    switch (lowerCase) {
                                        case "constraintset":
                                            endTag = 0;
                                            break;
                                        case "constraintoverride":
                                            endTag = 2;
                                            break;
                                        case "constraint":
                                            endTag = 1;
                                            break;
                                        case "guideline":
                                            endTag = 3;
                                            break;
                                        default:
                                            endTag = -1;
                                            break;
                                    }
                                    // The closing set tag ends the parse of this set.
                                    if (endTag == 0) {
                                        break;
                                    }
                                    if (endTag == 1 || endTag == 2 || endTag == 3) {
                                        // The closing tag must follow a start tag that set
                                        // constraint; it is stored under its own id field, and
                                        // constraint is reset for the next one.
                                        constraintSet.c.put(constraint.a, constraint);
                                        constraint = null;
                                    }
                                }
                            } else {
                                String name = xmlResourceParser.getName();
                                int tagType = -1;
                                switch (name) {
                                    case "Transform":
                                        tagType = 5;
                                        break;
                                    case "CustomAttribute":
                                        tagType = 8;
                                        break;
                                    case "CustomMethod":
                                        tagType = 9;
                                        break;
                                    case "ConstraintOverride":
                                        tagType = 1;
                                        break;
                                    case "Guideline":
                                        tagType = 2;
                                        break;
                                    case "Barrier":
                                        tagType = 3;
                                        break;
                                    case "Constraint":
                                        tagType = 0;
                                        break;
                                    case "Motion":
                                        tagType = 7;
                                        break;
                                    case "Layout":
                                        tagType = 6;
                                        break;
                                    case "PropertySet":
                                        tagType = 4;
                                        break;
                                }
                                switch (tagType) {
                                    case 0:
                                        constraint = B.n_2.d(context, Xml.asAttributeSet(xmlResourceParser), false);
                                        break;
                                    case 1:
                                        constraint = B.n_2.d(context, Xml.asAttributeSet(xmlResourceParser), true);
                                        break;
                                    case 2:
                                        constraint = B.n_2.d(context, Xml.asAttributeSet(xmlResourceParser), false);
                                        constraint.d.a = true;
                                        break;
                                    case 3:
                                        constraint = B.n_2.d(context, Xml.asAttributeSet(xmlResourceParser), false);
                                        constraint.d.h0 = 1;
                                        break;
                                    case 4:
                                        // Nested property tags change the constraint that is
                                        // currently open; outside one they throw, giving the
                                        // parser's line number.
                                        if (constraint != null) {
                                            constraint.b.a(context, Xml.asAttributeSet(xmlResourceParser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                    case 5:
                                        if (constraint != null) {
                                            constraint.e.a(context, Xml.asAttributeSet(xmlResourceParser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                    case 6:
                                        if (constraint != null) {
                                            constraint.d.a(context, Xml.asAttributeSet(xmlResourceParser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                    case 7:
                                        if (constraint != null) {
                                            constraint.c.a(context, Xml.asAttributeSet(xmlResourceParser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                    case 8:
                                    case 9:
                                        if (constraint != null) {
                                            // CustomAttribute and CustomMethod share one handler.
                                            B.a_2.a(context, xmlResourceParser, constraint.f);
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                    default:
                                        break;
                                }
                            }
                        } else {
                            xmlResourceParser.getName();
                        }
                        eventType = xmlResourceParser.next();
                    }
                } catch (XmlPullParserException e) {
                    // Errors are printed, not rethrown, and the partly built set is still stored
                    // below.
                    e.printStackTrace();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                ((SparseArray) this.secondary).put(i3, constraintSet);
                return;
            }
            i4++;
        }
    }

    /**
     * Clears flag i2 from the holder's record and returns the callback for that flag: 4 gives the
     * record's b field, 8 the c field set by putAnimationInfo, and any other set flag throws.
     * Returns null if there is no record or the flag is not set. For example, a record with flags
     * 12 asked for 8 keeps flag 4 and stays; asked then for 4 it reaches 0 and is removed.
     */
    public I1.g_2 consumeFlags(d0_2 RV$ViewHolder, int i2) {
        u.j arrayMap = (u.j) this.primary;
        int e2 = arrayMap.e(RV$ViewHolder);
        if (e2 < 0) {
            return null;
        }
        n0_2 record = (n0_2) arrayMap.l(e2);
        if (record != null && (record.a & i2) != 0) {
            int i3 = record.a & (~i2);
            record.a = i3;
            I1.g_2 ItemCallback;
            if (i2 == 4) {
                ItemCallback = record.b;
            } else if (i2 == 8) {
                ItemCallback = record.c;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // When neither 4 nor 8 remains, the record is removed, cleared and returned to the
            // shared pool.
            if ((i3 & 12) == 0) {
                arrayMap.j(e2);
                record.a = 0;
                record.b = null;
                record.c = null;
                n0_2.d.c(record);
            }
            return ItemCallback;
        }
        return null;
    }

    /**
     * For a kind-3 holder from acquireFileLock. It releases the lock before closing its channel,
     * and logs any IOException without rethrowing it.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e2) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e2);
        }
    }

    /**
     * Clears only the lowest flag bit (-2 has every bit set except bit 0). Unlike consumeFlags, it
     * keeps a record even when no flags are left.
     */
    public void clearAppeared(d0_2 RV$ViewHolder) {
        n0_2 record = (n0_2) ((u.j) this.primary).getOrDefault(RV$ViewHolder, null);
        if (record == null) {
            return;
        }
        record.a &= -2;
    }

    /**
     * Disposes the tracker's pending work if there is any, then releases the host. The host may be
     * null; the tracker in secondary may not.
     */
    @Override
    public void releaseResources() {
        Disposable disposable = ((ResizeTracker) this.secondary).pendingDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        Releasable host = (ActivityHost) this.primary;
        if (host != null) {
            host.release();
        }
    }

    /**
     * Walks indices from holders.e() - 1 down to 0. At the first index where holders.f returns
     * this view holder, it writes the sentinel u.e_2.f into that slot of holders.d, sets holders.b
     * and stops; an already-deleted slot is left as it is. It then removes the holder's record
     * from the map, clears it and returns it to the pool.
     */
    public void removeInfo(d0_2 RV$ViewHolder) {
        u.e_2 holders = (u.e_2) this.secondary;
        int e2 = holders.e() - 1;
        while (true) {
            if (e2 < 0) {
                break;
            } else if (RV$ViewHolder == holders.f(e2)) {
                Object[] values = holders.d;
                Object value = values[e2];
                Object deleted = u.e_2.f;
                if (value != deleted) {
                    values[e2] = deleted;
                    holders.b = true;
                }
                break;
            } else {
                e2--;
            }
        }
        n0_2 record = (n0_2) ((u.j) this.primary).remove(RV$ViewHolder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            n0_2.d.c(record);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            case 14:
                return ((String) this.primary) + ", " + ((String) this.secondary);
            default:
                return super.toString();
        }
    }

    /**
     * The track-type array and the output array are parallel by index, and the first match wins.
     * An unmatched type is logged and gets a new D7.k_2 each time instead of null.
     */
    public x_2 getTrackOutput(int i2) {
        int i3 = 0;
        while (true) {
            int[] trackTypes = (int[]) this.primary;
            if (i3 >= trackTypes.length) {
                y8.a_2.t("BaseMediaChunkOutput", "Unmatched track of type: " + i2);
                return new D7.k_2();
            } else if (i2 == trackTypes[i3]) {
                return ((Z_2[]) this.secondary)[i3];
            } else {
                i3++;
            }
        }
    }

    @Override
    public SyncBundle createSyncBundle() {
        SyncSource source = (SyncSource) ((Provider) this.primary).get();
        Handler handler = FeatureFlags.handler;
        HandlerChecks.requireHandler(handler);
        SyncTarget target = ((BannerBinding) this.secondary).get();
        return new SyncBundle(source, handler, target);
    }

    /**
     * The byte only selects this overload. Kind 9 builds the cache and pool that computeDigestKey
     * uses. Kind 10 builds the record map and keyed list. Kind 13 builds a sparse int array with
     * the empty-values object. Kinds 22 and 23 build a map for getUnmodifiableMap with secondary
     * null. Any other kind builds a listener whose queue pools handlers for obtainHandlerThread.
     */
    public TaggedHolder(int i2, byte b2) {
        this.kind = i2;
        switch (i2) {
            case 9:
                this.primary = new z_2(1000L, 3);
                this.secondary = t2.d_2.a(10, new Ha.f_2());
                return;
            case 10:
                this.primary = new u.j();
                this.secondary = new u.e_2();
                return;
            case 13:
                EmptyValues emptyValues = EmptyValues.INSTANCE;
                this.primary = new SparseIntArray();
                this.secondary = emptyValues;
                return;
            case 22:
                this.primary = new HashMap<>();
                this.secondary = null;
                return;
            case 23:
                this.primary = new HashMap<>();
                return;
            default:
                NativeAdListener nativeAdListener = new NativeAdListener(22, false);
                nativeAdListener.queue = new LinkedBlockingQueue<>();
                this.primary = nativeAdListener;
                return;
        }
    }

    /**
     * Sets only the kind; both slots stay null until assigned, for example lazily by getHandler.
     */
    public TaggedHolder(int i2, char c2) {
        this.kind = i2;
    }
}

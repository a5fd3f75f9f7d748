/*
 * Packs many unrelated roles into one final class: the type field records the role, and the three
 * untyped slots first, second and third hold different objects for each role. Most methods assume
 * the constructor for their role ran and cast the slots to match, so calling a method meant for
 * another role fails on a cast or a null. Role 0 is a process-wide singleton from getInstance that
 * stores serialized ad responses. Role 5 tracks hidden children of a RecyclerView with a
 * ChildBucket bit set plus a hidden-view list. Role 12 wraps a TypedArray for resource lookups.
 * Other constructors read a crash directory, build a settings URL, or hold data for key assembly,
 * ad loading, JSON extras and bitmap delivery.
 */
package app.ads;

import audio.ChildBucket;

import request.AdRequestData;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.C_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks2.AdRequest2;
import app.ads.callbacks2.SlotProvider;
import app.concurrent.ExecutorFuture;
import app.util.LibraryInternals;
import app.coroutines.BackgroundContext;
import app.material.MaterialResponse;
import app.proxy.ProxyHandler;
import app.template.TemplateManager;
import app.util3.CommonUtils;

import com.apm.insight.nativecrash.NativeImpl;
import com.google.android.gms.internal.ads.Iw;
import com.google.android.gms.internal.ads.Jh;
import com.google.android.gms.internal.ads.Kw;
import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.O5;
import com.google.android.gms.internal.ads.Ox;
import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.T5_2;
import com.google.android.gms.internal.ads.eA;
import com.google.android.gms.internal.ads.fA;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kd_2;
import com.google.android.gms.internal.ads.ld_2;
import com.google.android.gms.internal.ads.lo;
import com.google.android.gms.internal.ads.md_2;
import com.google.android.gms.internal.ads.ra_2;
import com.google.android.gms.internal.ads.sa_2;
import com.google.android.gms.internal.ads.va_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import resources.PrefsManager;
import resources.ResourceManager;

import org.json.JSONException;
import org.json.JSONObject;

import ad.util2.AdExtraProvider;

import animation.AnimDrawable;
import animation.AnimationView;
import animation.BitmapEntry;

import assets.ImageAssetManager;

import crash.CrashFiles;
import crash.HeaderInfo;

import delegates.AdDelegate;

import events.EventLogger;

import extras.ExtraDataListener;

import camera.MultiRoleHolder;

import images.ConnectionListener;

import listeners.JsonWritable;

import monitor.ReportContext;

import render.AnimationHolder;

import res.FontResources;

import scar.ScarAdListener;

import sessions.AndroidAppInfo;
import sessions.AppInfo;

public final class AdHolder implements com.google.android.gms.common.internal.b, ExtraDataListener, ConnectionListener {

    /**
     * Filled lazily by getInstance; volatile so the double-checked lock hands other threads a
     * fully constructed holder.
     */
    public static volatile AdHolder instance;
    // Which of the merged roles this instance plays.
    public final int type;
    /**
     * Meaning depends on the role. Role 5 keeps the RecyclerView source in first, the ChildBucket
     * in second and the hidden-view ArrayList in third. Role 12 keeps the Context in first and the
     * TypedArray in second.
     */
    public Object first;
    public Object second;
    public Object third;

    public AdHolder(int type, Object first, Object second, Object third, boolean flag) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Double-checked locking. The unlocked read skips the lock once the singleton exists, and the
     * second check under the class lock stops two threads that both saw null from each building a
     * holder. Only the first caller's Context is used.
     */
    public static AdHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (AdHolder.class) {
                if (instance == null) {
                    instance = new AdHolder(context);
                }
            }
        }
        return instance;
    }

    public static final URL buildSettingsUrl(AdHolder holder) throws MalformedURLException {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority((String) holder.third).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp");
        AppInfo appInfo = (AppInfo) holder.first;
        Uri.Builder settingsBuilder = builder.appendPath(appInfo.appId).appendPath("settings");
        AndroidAppInfo androidInfo = appInfo.androidInfo;
        Uri.Builder queryBuilder = settingsBuilder.appendQueryParameter("build_version", androidInfo.buildVersion)
                .appendQueryParameter("display_version", androidInfo.displayVersion);
        return new URL(queryBuilder.build().toString());
    }

    /**
     * Creates a role-12 holder over the styled attributes of the given set; the caller must call
     * recycle once all reads are done.
     */
    public static AdHolder obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new AdHolder(context, 12, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    @Override
    public void addExtraData(JSONObject jsonObject) throws JSONException {
        TemplateManager templateManager = (TemplateManager) this.first;
        JSONObject extraJson = (JSONObject) templateManager.stream;
        JsonWritable jsonWritable = (JsonWritable) templateManager.gzipStream;
        if (jsonWritable != null) {
            jsonWritable.write(extraJson);
        }

        String playTask = (String) this.second;
        if ("feed_play".equals(playTask) || "feed_over".equals(playTask) || "feed_break".equals(playTask)) {
            AdExtraProvider extraProvider = (AdExtraProvider) this.third;
            if (extraProvider != null) {
                extraProvider.addExtraData(extraJson);
            }
        }

        // Put as serialized text, not as a nested object.
        jsonObject.put("ad_extra_data", extraJson.toString());
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapEntry entry = (BitmapEntry) this.first;
            // filter false skips bilinear filtering, which is faster but gives rougher edges when
            // resizing.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, entry.width, entry.height, false);
            ProxyHandler proxyHandler = (ProxyHandler) this.third;
            ((AnimationHolder) proxyHandler.target).bitmapCache.put((String) this.second, scaledBitmap);
            AnimDrawable drawable = ((AnimationView) ((AnimationHolder) proxyHandler.target).view).drawable;
            ImageAssetManager assetManager = drawable.getImageAssetManager();
            if (assetManager != null) {
                HashMap imageAssets = assetManager.imageAssets;
                String id = entry.id;
                if (scaledBitmap == null) {
                    BitmapEntry asset = (BitmapEntry) imageAssets.get(id);
                    Bitmap previous = asset.bitmap;
                    asset.bitmap = null;
                } else {
                    Bitmap previous = ((BitmapEntry) imageAssets.get(id)).bitmap;
                    assetManager.putBitmap(id, scaledBitmap);
                }
                // Redraw is requested only when the drawable has an asset manager; without one,
                // the bitmap only lands in the cache.
                drawable.invalidateSelf();
            }
        }
    }

    /**
     * Serializes a non-null response to JSON while holding the response's monitor, then stores it
     * in the tracker in second under the slot's codeId. Any exception during serialization or
     * storing is swallowed, and nothing is stored. A null response is ignored.
     */
    public void storeAdResponse(AdRequest2 adRequest, MaterialResponse response) {
        if (response != null) {
            synchronized (response) {
                try {
                    String codeId = adRequest.codeId;
                    ((PlayableTracker) second).put(codeId, response.toJson().toString());
                } catch (Throwable ignored) {
                }
            }
            return;
        }
    }

    /**
     * Inserts a child at a visible index: a negative index appends after every child, and
     * otherwise getOffset turns the visible index into a raw position. The bucket bit is inserted
     * at that position first so the bit set stays aligned with the child order. A hidden view is
     * registered before RecyclerView.addView, and afterwards the adapter is told the view was
     * attached.
     */
    public void addView(View view, int index, boolean hidden) {
        RecyclerView recyclerView = ((C_2) first).a;
        int childCount;
        if (index < 0) {
            childCount = recyclerView.getChildCount();
        } else {
            // getOffset yields -1 when no visible child has this index, and ViewGroup.addView
            // treats -1 as append.
            childCount = getOffset(index);
        }
        ((ChildBucket) second).insert(childCount, hidden);
        if (hidden) {
            hideViewInternal(view);
        }
        recyclerView.addView(view, childCount);
        RecyclerView.ViewHolder viewHolder = LibraryInternals.call(RecyclerView.class, "getChildViewHolderInt", new Class<?>[]{View.class}, view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && viewHolder != null) {
            adapter.onViewAttachedToWindow(viewHolder);
        }
    }

    /**
     * Reattaches a temporarily detached child at a visible index, updating the bucket and hidden
     * list the same way addView does. It throws IllegalArgumentException when the child's holder
     * is neither temporarily detached nor ignored. Otherwise it clears the detach flag and calls
     * RecyclerView's own attachViewToParent, reached by name through LibraryInternals.
     */
    public void attachViewToParent(View view, int index, ViewGroup.LayoutParams params, boolean hidden) {
        RecyclerView recyclerView = ((C_2) first).a;
        int childCount;
        if (index < 0) {
            childCount = recyclerView.getChildCount();
        } else {
            childCount = getOffset(index);
        }
        ((ChildBucket) second).insert(childCount, hidden);
        if (hidden) {
            hideViewInternal(view);
        }
        RecyclerView.ViewHolder viewHolder = LibraryInternals.call(RecyclerView.class, "getChildViewHolderInt", new Class<?>[]{View.class}, view);
        if (viewHolder != null) {
            if (!LibraryInternals.<Boolean>call(viewHolder, "isTmpDetached") && !LibraryInternals.<Boolean>call(viewHolder, "shouldIgnore")) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + viewHolder + LibraryInternals.call(recyclerView, "exceptionLabel"));
            }
            LibraryInternals.call(viewHolder, "clearTmpDetachFlag");
        }
        LibraryInternals.call(recyclerView, "attachViewToParent", new Class<?>[]{View.class, int.class, ViewGroup.LayoutParams.class}, view, childCount, params);
    }

    /**
     * Detaches the child at a visible index: it converts the index to a raw position, removes that
     * bucket bit, sets flag bit 256 on the child's holder and detaches the child. Detaching a
     * child that is already temporarily detached throws, unless its holder is ignored. When the
     * offset is -1, getChildAt returns null and the holder step is skipped.
     */
    public void detachViewFromParent(int index) {
        int offset = getOffset(index);
        ((ChildBucket) second).remove(offset);
        RecyclerView recyclerView = ((C_2) first).a;
        View childAt = recyclerView.getChildAt(offset);
        if (childAt != null) {
            RecyclerView.ViewHolder viewHolder = LibraryInternals.call(RecyclerView.class, "getChildViewHolderInt", new Class<?>[]{View.class}, childAt);
            if (viewHolder != null) {
                if (LibraryInternals.<Boolean>call(viewHolder, "isTmpDetached") && !LibraryInternals.<Boolean>call(viewHolder, "shouldIgnore")) {
                    throw new IllegalArgumentException("called detach on an already detached child " + viewHolder + LibraryInternals.call(recyclerView, "exceptionLabel"));
                }
                LibraryInternals.call(viewHolder, "addFlags", new Class<?>[]{int.class}, 256);
            }
        }
        LibraryInternals.call(recyclerView, "detachViewFromParent", new Class<?>[]{int.class}, offset);
    }

    public ScarAdListener getListener() {
        return (ScarAdListener) third;
    }

    public View getChildAt(int index) {
        int offset = getOffset(index);
        return ((C_2) first).a.getChildAt(offset);
    }

    /**
     * Visible count is all children minus the hidden list; for example 10 children with 2 hidden
     * gives 8.
     */
    public int getChildCount() {
        return ((C_2) first).a.getChildCount() - ((ArrayList) third).size();
    }

    /**
     * For a referenced resource id it prefers the CommonUtils loader. It falls back to the
     * TypedArray's own value when the attribute is missing, is not a reference, or the loader
     * returns null.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = CommonUtils.loadColorStateList(resourceId, (Context) first);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * A referenced drawable is returned from CommonUtils even when that result is null; only
     * missing attributes or literal values fall back to the TypedArray.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return CommonUtils.getDrawable((Context) first, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, it returns null instead of falling back when the attribute is missing or
     * not a reference. The lookup runs while holding the ResourceManager singleton's lock.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) second).hasValue(index)) {
            int resourceId = ((TypedArray) second).getResourceId(index, 0);
            if (resourceId != 0) {
                ResourceManager resourceManager = ResourceManager.get();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (resourceManager) {
                    drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted; otherwise
     * it loads through FontResources with the given callback. The TypedValue in third is created
     * once and reused as scratch space, so calls on one holder should not overlap.
     */
    public Typeface getFont(int index, int style, PrefsManager fontCallback) {
        int resourceId = ((TypedArray) second).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId == 0) {
            return null;
        }
        if (this.third == null) {
            this.third = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.third;
        ThreadLocal threadValue = FontResources.TEMP_VALUE;
        Context context = (Context) this.first;
        return !context.isRestricted() ? FontResources.getFont(context, resourceId, typedValue, style, fontCallback, true, false) : typeface;
    }

    /**
     * Acts on the first connection only: it sets the holder's flag and, if primary holds a
     * request, submits work to an executor and registers a follow-up on the service in second. The
     * flag is set before the null check, so a request stored after a connect with no request is
     * not sent by a later connect.
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Testing and setting the flag under this single lock makes the first-call check atomic
        // across threads.
        synchronized (((MultiRoleHolder) this.third).tertiary) {
            MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.third;
            if (!multiRoleHolder.flag) {
                multiRoleHolder.flag = true;
                Q5_2 request = (Q5_2) multiRoleHolder.primary;
                if (request == null) {
                    return;
                }
                ExecutorFuture future = ld_2.a.a(new Lv(this, 5, request));
                md_2 service = (T5_2) this.second;
                Lv callback = new Lv(6, this, future, false);
                kd_2 executor = ld_2.f;
                service.b.execute(callback, executor);
                return;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    // Maps a visible child index to its index among all children, skipping hidden ones.
    public int getOffset(int index) {
        if (index < 0) {
            return -1;
        }
        int childCount = ((C_2) first).a.getChildCount();
        int diff;
        for (int offset = index; offset < childCount; offset += diff) {
            ChildBucket bucket = (ChildBucket) this.second;
            // offset minus the set bits counted before it is the visible index at offset, diff is
            // how far that falls short of the target, and the loop advances by diff. Example: with
            // no set bits before position 1 and position 1 hidden, index 1 gives diff 0 at offset
            // 1, and the inner loop skips the hidden position 1 and returns 2.
            diff = index - (offset - bucket.countOnesBefore(offset));
            if (diff == 0) {
                for (; bucket.get(offset); offset++) {
                }
                return offset;
            }
        }
        // Reached when fewer than index + 1 visible children exist.
        return -1;
    }

    /**
     * Raw access that ignores hidden state, like getUnfilteredChildCount.
     */
    public View getUnfilteredChildAt(int index) {
        return ((C_2) first).a.getChildAt(index);
    }

    public int getUnfilteredChildCount() {
        return ((C_2) first).a.getChildCount();
    }

    /**
     * Adds the view to the hidden list and tells its holder that it entered the hidden state; the
     * bucket bit is maintained by callers. ArrayList allows duplicates, so hiding the same view
     * twice counts it twice in getChildCount.
     */
    public void hideViewInternal(View view) {
        ((ArrayList) third).add(view);
        C_2 callback = (C_2) this.first;
        RecyclerView.ViewHolder viewHolder = LibraryInternals.call(RecyclerView.class, "getChildViewHolderInt", new Class<?>[]{View.class}, view);
        if (viewHolder != null) {
            LibraryInternals.call(viewHolder, "onEnteredHiddenState", new Class<?>[]{RecyclerView.class}, callback.a);
        }
    }

    @Override
    public String toString() {
        // Role 5 prints the bucket plus the hidden-list size; other roles use Object's default.
        switch (type) {
            case 5:
                return ((ChildBucket) second).toString() + ", hidden list:" + ((ArrayList) third).size();
            default:
                return super.toString();
        }
    }

    /**
     * Returns the role-12 TypedArray to the system; no attribute getter may be called after this.
     */
    public void recycle() {
        ((TypedArray) second).recycle();
    }

    public void setDelegate(AdDelegate delegate) {
        // Replaces whatever second held, so the holder's other methods then see the delegate
        // there.
        this.second = delegate;
    }

    public void unhideViewInternal(View view) {
        // Only a view actually found in the list is reported as leaving the hidden state; remove
        // drops only its first occurrence.
        if (((ArrayList) third).remove(view)) {
            C_2 callback = (C_2) this.first;
            RecyclerView.ViewHolder viewHolder = LibraryInternals.call(RecyclerView.class, "getChildViewHolderInt", new Class<?>[]{View.class}, view);
            if (viewHolder != null) {
                LibraryInternals.call(viewHolder, "onLeftHiddenState", new Class<?>[]{RecyclerView.class}, callback.a);
            }
        }
    }

    /**
     * Requires parameters in first and key material in second, and checks that the material length
     * equals the size the parameters hold. An ID in third is required exactly when the parameters
     * demand one. The output prefix is chosen by variant: one fixed prefix, or one of two prefixes
     * derived from the ID. Any other variant throws IllegalStateException, and missing inputs
     * throw GeneralSecurityException.
     */
    public Iw build() throws GeneralSecurityException {
        Kw parameters = (Kw) this.first;
        if (parameters != null) {
            fA keyBytes = (fA) this.second;
            if (keyBytes != null) {
                int length = ((eA) keyBytes.c).a.length;
                if (parameters.a != length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                if (parameters.a() && (Integer) third == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (!((Kw) this.first).a() && (Integer) third != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                jw variant = ((Kw) this.first).b;
                eA prefix;
                if (variant == jw.l) {
                    prefix = Ox.a;
                } else if (variant == jw.k) {
                    prefix = Ox.a((Integer) third);
                } else {
                    if (variant != jw.j) {
                        throw new IllegalStateException("Unknown AesGcmParameters.Variant: "
                                .concat(String.valueOf(((Kw) this.first).b)));
                    }
                    prefix = Ox.b((Integer) third);
                }
                return new Iw((Kw) this.first, (fA) this.second, prefix, (Integer) third);
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Clears third, builds a request object from code, and asks the object in first to load the ad
     * unit named in second, with a callback that refers back to this holder. Synchronized so
     * concurrent loads on one holder run one at a time.
     */
    public synchronized void loadAd(AdRequestData requestData, int code) {
        third = null;
        lo request = new lo(code);
        Jh callback = new Jh(this, 17);
        String adUnitId = (String) this.second;
        ((O5) first).g(requestData, adUnitId, request, callback);
    }

    public AdHolder(sa_2 second, ra_2 third, va_2 first) {
        type = 7;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Role 2 reads a crash directory. A present, non-empty header.bin is turned by a native call
     * into newline-separated key=value lines. Lines that do not split into exactly two parts are
     * skipped, so a=b=c and a= are both dropped. When the header is valid and CrashFiles found no
     * dump, an existing dump file is renamed with a .old suffix, a native call runs on the
     * directory, and the dump file is then added.
     */
    public AdHolder(File directory) {
        type = 2;
        this.third = directory;
        SlotProvider.record(ReportContext.current, directory.getName());
        HeaderInfo headerInfo = new HeaderInfo();
        File headerFile = new File(directory, "header.bin");
        if (headerFile.exists() && headerFile.length() != 0L) {
            String header = NativeImpl.a(headerFile.getAbsolutePath());
            if (header != null) {
                String[] lines = header.split("\n");
                headerInfo.values = new HashMap<>();
                for (String line : lines) {
                    String[] pair = line.split("=");
                    if (pair.length == 2) {
                        headerInfo.values.put(pair[0], pair[1]);
                    }
                }
            }
        }
        second = headerInfo;
        CrashFiles crashFiles = new CrashFiles(directory);
        first = crashFiles;
        if (headerInfo.isValid() && crashFiles.dump == null) {
            File dumpFile = SlotProvider.getDumpFile(directory);
            if (dumpFile.exists()) {
                dumpFile.renameTo(new File(dumpFile.getAbsoluteFile() + ".old"));
            }
            NativeImpl.d(directory);
            crashFiles.addDump(SlotProvider.getDumpFile(directory));
        }
    }

    public AdHolder(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public AdHolder(Object third, Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold an
     * Activity; a null context falls back to CommonUtils.getAppContext. Stored responses go to a
     * tracker named sp_reward_video.
     */
    public AdHolder(Context context) {
        type = 0;
        this.third = EventLogger.create();
        this.first = context == null ? CommonUtils.getAppContext() : context.getApplicationContext();
        this.second = new PlayableTracker("sp_reward_video", 0);
    }

    /**
     * Role 1: the listener in third is built with a reference back to this holder and is returned
     * by getListener.
     */
    public AdHolder(ScarInterstitialAdHandler handler) {
        type = 1;
        third = new ScarAdListener(this, 0);
        this.first = handler;
    }

    public AdHolder(LinearLayout layout, ImageView icon, LinearLayout container, TextView title) {
        type = 11;
        this.first = icon;
        this.second = container;
        this.third = title;
    }

    /**
     * Role 4: third is the fixed host that buildSettingsUrl uses.
     */
    public AdHolder(AppInfo appInfo, BackgroundContext context) {
        type = 4;
        this.first = appInfo;
        this.second = context;
        third = "firebase-settings.crashlytics.com";
    }

    /**
     * Role 5 starts with an empty bucket and an empty hidden list, so visible and raw indexes
     * match until a view is hidden.
     */
    public AdHolder(C_2 callback) {
        type = 5;
        this.first = callback;
        second = new ChildBucket(4);
        third = new ArrayList<>();
    }

    /**
     * Type 9 leaves every slot null. Any other type gets immutable empty lists in first and
     * second, and third stays null.
     */
    public AdHolder(int type) {
        this.type = type;
        switch (type) {
            case 9:
                first = null;
                second = null;
                third = null;
                return;
            default:
                first = Collections.emptyList();
                second = Collections.emptyList();
                return;
        }
    }
}

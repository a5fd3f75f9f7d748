/*
 * Bundles several unrelated helpers that share three untyped fields, owner, extra and holder,
 * whose meaning depends on which constructor built the object. The helpers include a lazily
 * created singleton holding the application context and an HTTP client, a crash report uploader,
 * static image request builders, a per-id cache for type 3 tracks, and an animation player that
 * turns a SessionTracker's items into animators on a View. The rest are a line reader over a queue
 * and a BufferedReader, and a setter that derives monitoring endpoint URLs from a base URL. Each
 * method casts the fields to the types its matching constructor stored, so it must only be called
 * on an object built by that constructor.
 */
package app.ui2;

import app.crash.ReportHandler;
import app.crash.StackTraceHelper;

import app.landing.WebsiteActionListener;

import app.crashreport.AppEnvironment;
import app.crashreport.ReportConfig;
import app.crashreport.ReportUploader;

import app.config.UrlConfig;

import app.util.LazyFactory;

import app.animation.AnimationItem;
import app.animation.SessionTracker;

import app.executor.TaskExecutor;

import util.SdkUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.loading.ImageLoadCallback;

import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.L1_2;
import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.N1;
import com.google.android.gms.internal.ads.N_2;
import com.google.android.gms.internal.ads.X_2;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.vn;

import app.image.MeasuredSize;

import app.util3.CommonUtils;
import app.util3.ImageRequestFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import app.monitor.ReportContext;
import app.monitor.ReportListener;

import app.http.NetworkStateReceiver;

import app.material.AdItem;
import app.material.MaterialMeta;

import app.listener.ActionListener;
import app.dispatch.TaskDispatcher;
import app.client.ListenerHolder;
import app.network.ClientHolder;
import app.dispatch.RequestDispatcher;
import app.playable.PlayableParams;
import app.ads.callbacks2.Equality;
import app.upload.UploadClient;
import app.storage.StoragePaths;
import app.monitor.MonitorTask;
import app.monitor.PollTask;

public final class AnimationHelper implements ReportHandler, ActionListener, N_2, Kv {
    /**
     * Written once under the class lock in getInstance; volatile so that other threads see a fully
     * built object through the unlocked first check.
     */
    public static volatile AnimationHelper instance;
    public Object owner;
    /** Template database opened on first use by SdkUtils. */
    public Object templateDb;
    public Object extra;
    public Object holder;

    /**
     * The second null test inside the lock stops two racing threads from each building an
     * instance.
     */
    public static AnimationHelper getInstance() {
        if (instance == null) {
            synchronized (AnimationHelper.class) {
                if (instance == null) {
                    instance = new AnimationHelper(CommonUtils.getAppContext());
                }
            }
        }
        return AnimationHelper.instance;
    }

    /**
     * Setup for playAnimations: the view is the animation target, and one AnimatorSet is kept in
     * extra.
     */
    public AnimationHelper(View view, SessionTracker tracker) {
        this.holder = view;
        this.owner = tracker;
        this.extra = new AnimatorSet();
    }

    public AnimationHelper(Context context, PlayableParams params) {
        this.owner = context;
        this.extra = context.getPackageName();
        this.holder = params.config;
    }

    /**
     * Expects owner to be the report File, holder an AppEnvironment and extra a ReportConfig. The
     * companion file is resolved from the context and the config key, and the upload goes to the
     * native crash URL with the current formatted time and the storage directory. Any Throwable
     * from the upload is caught and dropped.
     */
    @Override
    public void uploadReport(JSONObject jsonObject) {
        UploadClient.getInstance();
        File reportFile = (File) this.owner;
        File file = Equality.resolveFile(((AppEnvironment) this.holder).appContext, ((ReportConfig) this.extra).key);
        try {
            ReportUploader.upload((String) ReportContext.urlConfig.nativeCrashUrl, jsonObject.toString(), reportFile, file,
                    CommonUtils.formatTime(System.currentTimeMillis()), new File(StoragePaths.getDirectoryPath()));
        } catch (Throwable e) {
            Context context = ReportContext.context;
        }
    }

    /**
     * Builds a square size-by-size request for the ad's source with the screen dimensions
     * attached, and sets a WebsiteActionListener with type 1 on the view when one is given.
     */
    public static void loadImage(int size, ImageView imageView, MaterialMeta adMeta) {
        MeasuredSize request = ImageRequestFactory.newRequest(adMeta.getSource());
        request.width = size;
        request.height = size;
        request.screenHeight = SdkUtils.getScreenHeight(CommonUtils.getAppContext());
        request.screenWidth = SdkUtils.getScreenWidth(CommonUtils.getAppContext());
        request.loadType = 2;
        request.setCallback(ImageLoadCallback.create(adMeta, adMeta.getSource(), imageView));
        if (imageView != null) {
            imageView.setOnClickListener(new WebsiteActionListener(imageView, 1, adMeta));
        }
    }

    /**
     * Same request as loadImage, but with an explicit URL and separate width and height, and
     * without a click listener.
     */
    public static void loadImageWithSize(String url, int width, int height, ImageView imageView, MaterialMeta adMeta) {
        MeasuredSize request = ImageRequestFactory.newRequest(url);
        request.width = width;
        request.height = height;
        request.screenHeight = SdkUtils.getScreenHeight(CommonUtils.getAppContext());
        request.screenWidth = SdkUtils.getScreenWidth(CommonUtils.getAppContext());
        request.loadType = 2;
        request.setCallback(ImageLoadCallback.create(adMeta, url, imageView));
    }

    /**
     * Returns without building anything when the item, its URL or the view is missing; otherwise
     * the request is built from the item itself.
     */
    public static void loadImageFromRequest(AdItem adItem, ImageView imageView, MaterialMeta adMeta) {
        if (adItem == null || TextUtils.isEmpty(adItem.url) || imageView == null) {
            return;
        }
        MeasuredSize request = ImageRequestFactory.newRequestFromConfig(adItem);
        request.loadType = 2;
        request.setCallback(ImageLoadCallback.create(adMeta, adItem.url, imageView));
    }

    /**
     * For type 3, returns one cached N1 per id, built on first request from the delegate's own
     * type 3 result and the listener in extra, so repeated calls with the same id return the same
     * object. Every other type goes straight to the delegate in owner.
     */
    @Override
    public d0_2 H(int id, int type) {
        N_2 output = (N_2) this.owner;
        if (type != 3) {
            return output.H(id, type);
        }
        SparseArray tracks = (SparseArray) this.holder;
        N1 track = (N1) tracks.get(id);
        if (track != null) {
            return track;
        }
        N1 newTrack = new N1(output.H(id, 3), (L1_2) this.extra);
        tracks.put(id, newTrack);
        return newTrack;
    }

    /**
     * Builds one ObjectAnimator per non-null item in the tracker's list and runs them through the
     * shared AnimatorSet; a null or empty list starts nothing.
     */
    public void playAnimations() {
        ArrayList<Animator> animators = new ArrayList<>();
        SessionTracker sessionTracker = (SessionTracker) this.owner;
        ArrayList items = sessionTracker.animations;
        if (items != null && items.size() > 0) {
            Iterator it = sessionTracker.animations.iterator();
            while (it.hasNext()) {
                AnimationItem item = (AnimationItem) it.next();
                if (item != null) {
                    ObjectAnimator animator = new ObjectAnimator();
                    animator.setDuration(item.duration);
                    // Maps translateX and translateY to the View property names translationX and
                    // translationY; other names pass through unchanged.
                    if (TextUtils.equals(item.propertyName, "translateX")) {
                        animator.setPropertyName("translationX");
                    } else if (TextUtils.equals(item.propertyName, "translateY")) {
                        animator.setPropertyName("translationY");
                    } else {
                        animator.setPropertyName(item.propertyName);
                    }
                    animator.setStartDelay(item.startDelay);
                    Object target = this.holder;
                    animator.setTarget((View) target);
                    // Colors are animated as int values with an ArgbEvaluator, so each channel is
                    // interpolated separately instead of the packed int changing as one number.
                    if (TextUtils.equals(item.propertyName, "backgroundColor")) {
                        animator.setIntValues((int) item.fromValue, (int) item.toValue);
                        Log.d("UGenAnimation", "playAnimation: from = " + item.fromValue + "; to=" + item.toValue);
                    } else {
                        animator.setFloatValues(item.fromValue, item.toValue);
                    }
                    animator.setRepeatCount((int) sessionTracker.repeatCount);
                    if (TextUtils.equals(item.propertyName, "backgroundColor")) {
                        animator.setEvaluator(new ArgbEvaluator());
                    }
                    // Repeat mode 2 is ValueAnimator.REVERSE and 1 is RESTART, so only the exact
                    // string reverse makes repeats play backwards.
                    if (TextUtils.equals(sessionTracker.repeatMode, "reverse")) {
                        animator.setRepeatMode(2);
                    } else {
                        animator.setRepeatMode(1);
                    }
                    // A non-empty values array replaces the from and to pair with keyframes, cast
                    // to ints for colors; values [0, 1, 0.5] on alpha go from 0 to 1 to 0.5.
                    float[] values = item.values;
                    if (values != null && values.length > 0) {
                        if (TextUtils.equals(item.propertyName, "backgroundColor")) {
                            int[] colors = new int[values.length];
                            for (int i = 0; i < values.length; i++) {
                                colors[i] = (int) values[i];
                            }
                            animator.setIntValues(colors);
                        } else {
                            animator.setFloatValues(values);
                        }
                    }
                    // For rotationX, a TaskDispatcher with code 19 is posted to the view and runs
                    // later on the UI thread.
                    if (TextUtils.equals(item.propertyName, "rotationX")) {
                        ((View) target).post(new TaskDispatcher(this, 19));
                    }
                    String interpolator = item.interpolator;
                    // standard is handled the same as linear, and a name matching no case keeps
                    // the animator's default interpolator.
                    switch (interpolator) {
                        case "linear" :
                        case "standard" :
                            animator.setInterpolator(new LinearInterpolator());
                            break;
                        case "accelerateDecelerate" :
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            break;
                        case "decelerate" :
                            animator.setInterpolator(new DecelerateInterpolator());
                            break;
                        case "accelerate" :
                            animator.setInterpolator(new AccelerateInterpolator());
                            break;
                    }
                    animators.add(animator);
                }
            }
            long duration = sessionTracker.duration;
            AnimatorSet animatorSet = (AnimatorSet) this.extra;
            // A set duration overrides every child's duration, so it is only applied when the
            // tracker gives a nonzero value; otherwise each item keeps its own duration.
            if (duration != 0) {
                animatorSet.setDuration(duration);
            }
            animatorSet.setStartDelay(sessionTracker.startDelay);
            // Only together and sequentially add the animators to the set; any other play mode
            // leaves them out of it.
            if (TextUtils.equals(sessionTracker.playMode, "together")) {
                animatorSet.playTogether(animators);
            } else if (TextUtils.equals(sessionTracker.playMode, "sequentially")) {
                animatorSet.playSequentially(animators);
            }
            animatorSet.start();
        }
    }

    /**
     * Requires owner to be a TaskExecutor, which receives the runnable directly.
     */
    public void execute2(Runnable runnable) {
        ((TaskExecutor) this.owner).execute(runnable);
    }

    // Buffers the next non-blank line, taking queued lines before reading from the reader.
    public boolean hasNextLine() throws IOException {
        // holder is a one-line lookahead: a buffered line stays until nextLine takes it, so
        // repeated calls read nothing new.
        if (this.holder != null) {
            return true;
        }
        ArrayDeque arrayDeque = (ArrayDeque) this.extra;
        // Queued lines are returned as they are, without trimming or skipping blanks.
        if (!arrayDeque.isEmpty()) {
            String queued = (String) arrayDeque.poll();
            this.holder = queued;
            return true;
        }
        String line;
        do {
            line = ((BufferedReader) this.owner).readLine();
            this.holder = line;
            // End of input leaves holder null and reports no more lines.
            if (line == null) {
                return false;
            }
            line = line.trim();
            this.holder = line;
        } while (line.isEmpty());
        return true;
    }

    /**
     * Clearing holder after taking the line lets the next hasNextLine fetch a new one; with no
     * lines left, this throws NoSuchElementException.
     */
    public String nextLine() throws IOException {
        if (hasNextLine()) {
            String line = (String) this.holder;
            this.holder = null;
            return line;
        }
        throw new NoSuchElementException();
    }

    /**
     * Stores the arguments as holder, owner and extra in that order, unlike the four-argument
     * form.
     */
    public AnimationHelper(Object first, Object second, Object third) {
        this.holder = first;
        this.owner = second;
        this.extra = third;
    }

    /**
     * Wraps the string result with this object and code 20 in a new Lv and passes it to a on the e
     * field of holder.
     */
    @Override
    public void i(Object result) {
        String value = (String) result;
        ((Df) this.holder).e.a(new Lv(this, 20, value));
    }

    public void setBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        int indexOf = url.indexOf("://");
        if (indexOf < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("https://").append(url);
            url = sb.toString();
            indexOf = "https://".length();
        } else {
            indexOf += 3;
        }
        int indexOf2 = url.indexOf("/", indexOf);
        if (indexOf2 >= 0) {
            url = url.substring(0, indexOf2);
        }
        new StringBuilder().append("set url ").append(url);
        UrlConfig urlConfig = ReportContext.urlConfig;
        String appendPath = com.google.android.gms.internal.play_billing.N_2.h(url, "/monitor/collect/c/exception");
        if (!TextUtils.isEmpty(appendPath)) {
            urlConfig.exceptionUrl = appendPath;
            int indexOf3 = appendPath.indexOf("//");
            String substring;
            if (indexOf3 == -1) {
                substring = appendPath.substring(0, appendPath.indexOf("/") + 1);
                StringBuilder sb = new StringBuilder();
                sb.append(substring).append("monitor/collect/c/exception/dump_collection");
                substring = sb.toString();
            } else {
                String substring2 = appendPath.substring(0, appendPath.indexOf("/", indexOf3 + 2) + 1);
                StringBuilder sb = new StringBuilder();
                sb.append(substring2).append("monitor/collect/c/exception/dump_collection");
                substring = sb.toString();
            }
            urlConfig.dumpUrl = substring;
        }
        String appendPath2 = com.google.android.gms.internal.play_billing.N_2.h(url, "/monitor/collect/c/crash");
        if (!TextUtils.isEmpty(appendPath2)) {
            urlConfig.crashUrl = appendPath2;
        }
        String appendPath3 = com.google.android.gms.internal.play_billing.N_2.h(url, "/monitor/collect/c/native_bin_crash");
        if (!TextUtils.isEmpty(appendPath3)) {
            urlConfig.nativeCrashUrl = appendPath3;
        }
        String appendPath4 = com.google.android.gms.internal.play_billing.N_2.h(url, "/settings/get");
        if (!TextUtils.isEmpty(appendPath4)) {
            urlConfig.settingsUrl = appendPath4;
        }
    }

    /**
     * Same hand-off as i, but with code 19 and the error.
     */
    @Override
    public void r(Throwable error) {
        ((Df) this.holder).e.a(new Lv(this, 19, error));
    }

    /**
     * Forwarded unchanged to the delegate in owner; v below works the same way.
     */
    @Override
    public void s() {
        ((N_2) this.owner).s();
    }

    @Override
    public void v(X_2 seekMap) {
        ((N_2) this.owner).v(seekMap);
    }

    /**
     * Same three fields as the other three-argument constructor, but stored in the order owner,
     * extra, holder; flag is not stored and only selects this overload.
     */
    public AnimationHelper(Object first, Object second, Object third, boolean flag) {
        this.owner = first;
        this.extra = second;
        this.holder = third;
    }

    /**
     * A null context falls back to the app context from CommonUtils; otherwise the application
     * context is kept rather than the one passed in. The client gets 10-second connect, read and
     * write timeouts, and its dispatcher's limit counter is set to 32 when a dispatcher exists.
     */
    public AnimationHelper(Context context) {
        this.owner = context == null ? CommonUtils.getAppContext() : context.getApplicationContext();
        NetworkStateReceiver builder = new NetworkStateReceiver(1);
        java.util.concurrent.TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout = NetworkStateReceiver.timeoutOf(10000, timeUnit);
        builder.readTimeout = NetworkStateReceiver.timeoutOf(10000, timeUnit);
        builder.writeTimeout = NetworkStateReceiver.timeoutOf(10000, timeUnit);
        ListenerHolder holder = builder.build();
        this.extra = holder;
        RequestDispatcher dispatcher = ((ClientHolder) holder.client).dispatcher;
        if (dispatcher != null) {
            ((AtomicInteger) dispatcher.limit).set(32);
        }
    }

    /**
     * Setup for H: owner is the delegate, extra the listener given to each new N1, and holder
     * starts as an empty per-id cache.
     */
    public AnimationHelper(N_2 output, L1_2 listener) {
        this.owner = output;
        this.extra = listener;
        this.holder = new SparseArray();
    }

    /**
     * Builds a vn record from the key, value, label and args. It then registers a ReportListener
     * pointing back to this object in StackTraceHelper.listeners, schedules PollTask, submits
     * MonitorTask(3) and finally adds the listener to ReportListener.registry under the key.
     */
    public AnimationHelper(String key, long value, String label, String... args) {
        this.extra = new HashMap();
        vn adReport = new vn();
        this.holder = adReport;
        adReport.b = key;
        adReport.c = value;
        adReport.e = label;
        adReport.f = args;
        ReportListener reportListener = new ReportListener();
        reportListener.owner = this;
        StackTraceHelper.listeners.add(reportListener);
        PollTask.schedule();
        LazyFactory.get().submit(new MonitorTask(3));
        ReportListener.registry.put(adReport.b, reportListener);
    }

    /**
     * Setup for hasNextLine and nextLine: queued lines in extra are served before lines from the
     * reader, and holder starts empty.
     */
    public AnimationHelper(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.extra = arrayDeque;
        this.owner = bufferedReader;
    }

    public AnimationHelper() {}
}

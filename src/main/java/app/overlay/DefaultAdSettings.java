/*
 * Supplies a default implementation of many settings and callback interfaces, where most getters
 * return fixed values such as -1, false, true, empty strings or null and most callbacks do
 * nothing. Alongside these defaults sit static helpers: building a request header map and reading
 * a token through the shared sdkHolder, deleting emoji spans around a collapsed cursor, formatting
 * stack frames, and launching intents described by a ConfigHolder. launchOpenGmsg builds or picks
 * an intent and hands it to launchIntent, which reports the outcome through the optional
 * MeasuredSize and TextMeasureUtils callbacks. The static sdkHolder is the state shared by the
 * header and token helpers.
 */
package app.overlay;

import ads.AdsGlobals;

import ads.log.AdLog;

import ads.settings.AdsSettings;

import ads.util.IntentLog;

import ads.util.PrefsManager;

import app.ads.client.MultiTypeHelper;

import app.callback.ResultCallback;

import app.checks.NullChecks;

import app.config.ConfigSource;

import app.coroutine.TaskFailure;

import app.coroutine.TaskSupplier;

import ad.telemetry.TelemetryEvent;

import app.executor.ExecutorWrapper;

import app.imaging.ImageRequest;

import android.view.inputmethod.InputConnection;

import app.launch.ConfigHolder;

import app.launch.MeasuredSize;

import app.launch.TextMeasureUtils;

import app.lifecycle.LifecycleListener;

import app.metrics.MetricsListener;

import app.provider.AdSettingsProvider;

import util.SdkUtils;

import app.report.ViewIds;

import resource.ResourceUtils;

import app.seccore.SecCore;

import app.secengine.SecEngine;

import app.secsdk.SecSdk;

import app.security.SecurityToken;

import app.session.SessionCallback;

import app.ui.TitleBarLayout;

import widget.AdImageView;

import widget.TextLabel;

import androidx.core.view.ViewCompat;

import androidx.emoji2.text.EmojiSpan;

import androidx.preference.EditTextPreference;

import androidx.preference.Preference;

import com.bytedance.sdk.openadsdk.core.settings.d_2;
import com.bytedance.sdk.openadsdk.core.settings.e_2;
import com.bytedance.sdk.openadsdk.core.settings.j;
import com.bytedance.sdk.openadsdk.core.settings.c_2;
import com.bytedance.sdk.openadsdk.core.settings.g_2;
import com.google.android.gms.internal.ads.d7;

import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Instances carry no state of their own; both constructors ignore their input, so every instance
 * behaves the same.
 */
public class DefaultAdSettings implements LaunchCallback, ConfigSource, AdSettingsProvider, InitAdListener, TaskSupplier, e_2, LifecycleListener, ResultCallback, SessionCallback, MetricsListener {

    public static volatile DefaultAdSettings instance;
    /**
     * Shared SDK handle read by buildArmorHeaders and getSdkVersion; while it is null or not
     * initialized, both return empty results instead of failing.
     */
    public static SecSdk sdkHolder;
    public static DefaultAdSettings fallback;

    /**
     * The list argument is ignored.
     */
    public DefaultAdSettings(ArrayList list) {
    }

    public DefaultAdSettings() {
    }

    /**
     * Returns a map holding at most one header, X-Armors, whose value comes from the meta call
     * made with the given string and bytes. Null inputs are replaced by an empty string and an
     * empty array before that call. The map is empty when sdkHolder is missing or uninitialized,
     * when SecCore.mode is not 0, or when the call yields an empty string.
     */
    public static HashMap buildArmorHeaders(String str, byte[] bArr) {
        SecSdk sdk = sdkHolder;
        if (sdk == null) return new HashMap();

        if (!sdk.isInitialized()) return new HashMap();

        SecEngine engine = sdk.engine;
        if (SecCore.mode == 0) {
            SecCore adEngine = engine.core;
            adEngine.getClass();
            HashMap map2 = new HashMap();
            if (str == null) str = "";
            if (bArr == null) bArr = new byte[0];
            // The result is cast to String, so the call must return a String or null for this line
            // to succeed.
            String meta = (String) com.pgl.ssdk.ces.a_2.meta(224, (Context) adEngine.context, new Object[]{str, bArr});
            if (!TextUtils.isEmpty(meta)) {
                map2.put("X-Armors", meta);
            }
            if (map2 != null) return map2;
        } else {
            // Any mode other than 0 produces no header and falls through to the empty map below.
            engine.getClass();
        }
        return new HashMap();
    }

    /**
     * Like most getters in this class, returns a fixed default and ignores its argument.
     */
    @Override
    public int A(String str) {
        return -1;
    }

    @Override
    public int A0(String str) {
        return -1;
    }

    @Override
    public boolean B() {
        return false;
    }

    @Override
    public String B0() {
        return "";
    }

    @Override
    public String C() {
        return "";
    }

    @Override
    public int C0() {
        return 0;
    }

    @Override
    public boolean D(String str) {
        return false;
    }

    @Override
    public boolean D0(String str) {
        return false;
    }

    @Override
    public int E(String str) {
        return -1;
    }

    @Override
    public boolean E0() {
        return false;
    }

    @Override
    public boolean F(String str) {
        return false;
    }

    @Override
    public boolean F0() {
        return true;
    }

    @Override
    public boolean G() {
        return true;
    }

    @Override
    public boolean G0(String str) {
        return true;
    }

    @Override
    public boolean H() {
        return false;
    }

    @Override
    public JSONObject H0() {
        return null;
    }

    @Override
    public boolean I() {
        return true;
    }

    /**
     * Rethrows the given failure unchanged through sneakyThrow, so a checked cause escapes without
     * being declared; the method never returns normally.
     */
    @Override
    public Object I0(TaskFailure taskFailure) {
        throw sneakyThrow(taskFailure);
    }

    @Override
    public c_2 J(String str) {
        return d_2.a(str);
    }

    @Override
    public String J0() {
        return "";
    }

    @Override
    public int K(String str) {
        return -1;
    }

    @Override
    public int K0() {
        return -1;
    }

    @Override
    public long L() {
        // Milliseconds since boot, counting deep sleep, so the value keeps rising when the wall
        // clock is changed.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public boolean L0() {
        return false;
    }

    @Override
    public boolean M(String str) {
        return true;
    }

    @Override
    public int M0() {
        return -1;
    }

    @Override
    public boolean N() {
        return true;
    }

    @Override
    public void N0() {

    }

    @Override
    public boolean O(String str) {
        return true;
    }

    @Override
    public CharSequence P(Preference preference) {
        // The cast means this summary provider only accepts EditTextPreference; any other
        // Preference type throws ClassCastException.
        final EditTextPreference p = (EditTextPreference) preference;
        // An empty or missing value shows the resource string; otherwise the entered text is
        // shown.
        return TextUtils.isEmpty(p.getText()) ? p.getContext().getString(2131952023) : p.getText();
    }



    @Override
    public int O0(String str) {
        return -1;
    }

    @Override
    public boolean P0(String str) {
        return false;
    }

    @Override
    public boolean Q() {
        return false;
    }

    @Override
    public j Q0() {
        return j.b;
    }

    @Override
    public String R() {
        return "";
    }

    @Override
    public String R0() {
        return null;
    }

    @Override
    public int S() {
        return -1;
    }

    @Override
    public int S0() {
        return -1;
    }

    /**
     * No-op, so events passed in are neither stored nor reported.
     */
    @Override
    public void addListener(TelemetryEvent telemetryEvent) {
    }

    @Override
    public boolean T0() {
        return false;
    }

    @Override
    public int U() {
        return -1;
    }

    @Override
    public int U0() {
        return -1;
    }

    @Override
    public String V() {
        return "";
    }

    @Override
    public boolean V0() {
        return false;
    }

    @Override
    public String W() {
        return "";
    }

    @Override
    public long W0() {
        return 600000;
    }

    @Override
    public int X(String str) {
        return -1;
    }

    @Override
    public String X0() {
        return "";
    }

    @Override
    public int Y() {
        return 0;
    }

    @Override
    public int Y0() {
        return -1;
    }

    @Override
    public boolean Z() {
        return false;
    }

    @Override
    public int a(int i) {
        return -1;
    }

    @Override
    public long a0() {
        return -1;
    }

    /**
     * Each call returns a new, empty ConcurrentHashMap; nothing is kept between calls.
     */
    @Override
    public Object a() {
        return new ConcurrentHashMap();
    }

    @Override
    public void b() {
    }

    @Override
    public int b0(String str) {
        return -1;
    }

    @Override
    public JSONObject c() {
        return null;
    }

    @Override
    public int c0(String str) {
        return -1;
    }

    @Override
    public int cR() {
        return -1;
    }

    @Override
    public String d() {
        return "";
    }

    @Override
    public void d0(ImageRequest imageRequest, Bitmap bitmap) {
    }

    @Override
    public String e() {
        return "";
    }

    @Override
    public void e0() {
    }

    @Override
    public int f() {
        return -1;
    }

    @Override
    public void f0(long j) {
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public String[] g0() {
        return null;
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public int h0(String str) {
        return -1;
    }

    @Override
    public long i() {
        return -1;
    }

    @Override
    public boolean i0(String str) {
        return false;
    }

    @Override
    public int j(String str) {
        return -1;
    }

    @Override
    public g_2 j0() {
        return g_2.e;
    }

    @Override
    public int k() {
        return -1;
    }

    @Override
    public long k0() {
        return 0;
    }

    @Override
    public int kO() {
        return -1;
    }

    @Override
    public boolean l() {
        return false;
    }

    @Override
    public int l0() {
        return -1;
    }

    /**
     * Returns the shared immutable empty set, so callers cannot add entries to it.
     */
    @Override
    public Set m() {
        return Collections.emptySet();
    }

    @Override
    public int m0() {
        return 0;
    }

    @Override
    public boolean n() {
        return false;
    }

    @Override
    public boolean n0(String str) {
        return true;
    }

    @Override
    public void o() {
    }

    @Override
    public boolean o0(String str) {
        return true;
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onError(ErrorCode errorCode) {
        // Only passes errorCode to NullChecks; the code is not logged or acted on here.
        NullChecks.checkParameter(errorCode, "code");
    }

    @Override
    public int p(String str) {
        return -1;
    }

    @Override
    public int p0(int i) {
        return -1;
    }

    /**
     * Builds a full-width, 44dp-tall title bar with a light grey background and four children: a
     * back icon, a close icon, a feedback label and a single-line marquee title 240dp wide. The
     * children are placed with RelativeLayout rules that refer to one another's ids, so an id set
     * here must match every rule that names it.
     */
    @Override
    public View q_3(Context context) {
        TitleBarLayout titleBarLayout = new TitleBarLayout(context, 0);
        Context context2 = titleBarLayout.getContext();
        // Width -1 matches the parent; the height is 44dp converted to pixels for this context's
        // density.
        titleBarLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, SdkUtils.dipToPixels(context2, 44.0f)));
        titleBarLayout.setBackgroundColor(Color.parseColor("#e0e0e0"));
        AdImageView imageView = new AdImageView(context2);
        imageView.setId(520093720);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        // The drawable is looked up by resource name at runtime, so renaming the resource is not
        // caught at compile time.
        imageView.setImageResource(ResourceUtils.getIdentifier(context2, "tt_leftbackicon_selector", "drawable"));
        imageView.setPadding(SdkUtils.dipToPixels(context2, 12.0f), SdkUtils.dipToPixels(context2, 5.0f), SdkUtils.dipToPixels(context2, 10.0f), SdkUtils.dipToPixels(context2, 5.0f));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(15);
        titleBarLayout.addView(imageView, layoutParams);
        AdImageView imageView2 = new AdImageView(context2);
        imageView2.setId(520093716);
        imageView2.setClickable(true);
        imageView2.setFocusable(true);
        imageView2.setPadding(SdkUtils.dipToPixels(context2, 12.0f), SdkUtils.dipToPixels(context2, 5.0f), SdkUtils.dipToPixels(context2, 10.0f), SdkUtils.dipToPixels(context2, 5.0f));
        imageView2.setImageResource(ResourceUtils.getIdentifier(context2, "tt_titlebar_close_seletor", "drawable"));
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(15);
        // Anchored to the back icon by the id set on it above; changing that id needs the same
        // change here.
        layoutParams2.addRule(1, 520093720);
        titleBarLayout.addView(imageView2, layoutParams2);
        TextLabel textView = new TextLabel(context2);
        textView.setId(ViewIds.feedbackButton);
        textView.setPadding(SdkUtils.dipToPixels(context2, 12.0f), SdkUtils.dipToPixels(context2, 5.0f), SdkUtils.dipToPixels(context2, 10.0f), SdkUtils.dipToPixels(context2, 5.0f));
        textView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        // setText receives a resource id resolved by name, so the label's wording comes from the
        // app's string resources.
        textView.setText(ResourceUtils.getIdentifier(context2, "tt_reward_feedback", "string"));
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams3.addRule(11);
        layoutParams3.addRule(15);
        titleBarLayout.addView(textView, layoutParams3);
        TextLabel textView2 = new TextLabel(context2);
        textView2.setId(ViewIds.titleText);
        textView2.setSingleLine(true);
        // Single-line mode with marquee ellipsizing keeps a long title on one line inside the
        // fixed 240dp width.
        textView2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView2.setGravity(17);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(context2, 240.0f), -2);
        layoutParams4.addRule(15);
        // The title is bounded by both the close icon's id and the feedback label's id, with 25dp
        // margins on each side; all three ids must stay in step.
        layoutParams4.addRule(1, 520093716);
        layoutParams4.addRule(0, ViewIds.feedbackButton);
        layoutParams4.leftMargin = SdkUtils.dipToPixels(context2, 25.0f);
        layoutParams4.rightMargin = SdkUtils.dipToPixels(context2, 25.0f);
        titleBarLayout.addView(textView2, layoutParams4);
        return titleBarLayout;
    }

    @Override
    public void q0(JSONObject jSONObject, MultiTypeHelper fileCache) {
    }

    @Override
    public void r(int i, boolean z) {
    }

    @Override
    public boolean r0() {
        return false;
    }

    @Override
    public void rq() {
    }

    @Override
    public int s() {
        return 0;
    }

    @Override
    public int s0(String str, boolean z) {
        return -1;
    }

    @Override
    public String t() {
        return "";
    }

    @Override
    public int t0(String str) {
        return -1;
    }

    @Override
    public int u() {
        return 0;
    }

    @Override
    public int u0(String str) {
        return -1;
    }

    @Override
    public void setListenerEnabled(TelemetryEvent telemetryEvent, boolean z) {
    }

    @Override
    public boolean v0(String str) {
        return false;
    }

    @Override
    public int w() {
        return -1;
    }

    @Override
    public boolean w0() {
        return false;
    }

    @Override
    public boolean x(String str) {
        return false;
    }

    @Override
    public void x0(JSONObject jSONObject, MultiTypeHelper fileCache) {
    }

    @Override
    public boolean y() {
        return true;
    }

    @Override
    public boolean y0() {
        return false;
    }

    @Override
    public int z() {
        return -1;
    }

    @Override
    public boolean z0(String str) {
        return false;
    }

    @Override
    public void f_3() {
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, so every caller gets its own worker
        // thread rather than a shared one.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 2);
    }

    @Override
    public void q(Context context) {
    }

    /**
     * Returns the string from SecurityToken.read when sdkHolder is initialized, its engine exists
     * and SecCore.mode is 0; every other path, including a null token, returns an empty string, so
     * the result is never null. ensureStarted is called before the engine field is read.
     */
    public static String getSdkVersion() {
        String channel = "";
        SecSdk sdk = sdkHolder;
        if (sdk != null && sdk.isInitialized()) {
            sdk.ensureStarted();
            SecEngine engine = sdk.engine;
            if (engine == null) {
                channel = "";
            } else if (SecCore.mode == 0) {
                engine.core.getClass();
                channel = SecurityToken.read();
            }
            if (channel != null) {
                return channel;
            }
        }

        return "";
    }

    /**
     * Deletes every EmojiSpan touching a window around a collapsed cursor, widening the window so
     * each span goes whole, inside one batch edit on the connection. i and i2 give how far to look
     * before and after the cursor: in code points when z is true, in chars otherwise. Returns
     * false, changing nothing, for a null editable, negative counts, a missing or non-collapsed
     * selection, a broken surrogate walk, or no spans in the window.
     */
    public static boolean deleteEmojiSpans(InputConnection batch, Editable editable, int i, int i2, boolean z) {
        if (editable == null || i < 0 || i2 < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // A selection covering text is left alone; only a plain cursor triggers deletion.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (z) {
            // Example: in "ab" followed by one emoji stored as a surrogate pair at indices 2 and
            // 3, with the cursor at 4, i = 1 walks back over the pair to 2 and i2 = 0 keeps the
            // end at 4, giving the window [2, 4).
            selectionStart = findCodePointBeforeIndex(editable, selectionStart, Math.max(i, 0));
            selectionEnd = findCodePointAfterIndex(editable, selectionEnd, Math.max(i2, 0));
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // Char counts are clamped to the text instead of failing: cursor 3 with i = 10 starts
            // the window at 0.
            selectionStart = Math.max(selectionStart - i, 0);
            selectionEnd = Math.min(selectionEnd + i2, editable.length());
        }
        EmojiSpan[] emojiSpanArr = (EmojiSpan[]) editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (emojiSpanArr == null || emojiSpanArr.length <= 0) {
            return false;
        }
        // Widens the window to each span's full extent, so a span that only partly overlaps it is
        // still removed entirely and no half of an emoji is left behind.
        for (EmojiSpan span : emojiSpanArr) {
            selectionEnd = Math.max(editable.getSpanEnd(span), selectionEnd);
            selectionStart = Math.min(editable.getSpanStart(span), selectionStart);
        }
        // Clamps the widened range to the text bounds before deleting.
        int max = Math.max(selectionStart, 0);
        int min = Math.min(selectionEnd, editable.length());
        // Wrapping the delete in a batch edit lets the input method see it as one change.
        batch.beginBatchEdit();
        editable.delete(max, min);
        batch.endBatchEdit();
        return true;
    }

    // Walks back numCodePoints code points from start; -1 on an invalid range or a broken surrogate pair.
    private static int findCodePointBeforeIndex(CharSequence text, int start, int numCodePoints) {
        int length = text.length();
        if (start < 0 || length < start || numCodePoints < 0) {
            return -1;
        }
        boolean waitingForHighSurrogate = false;
        while (true) {
            if (numCodePoints == 0) {
                return start;
            }
            start--;
            if (start < 0) {
                // Reaching the start of the text ends the walk, unless a low surrogate is still
                // waiting for its high half.
                return waitingForHighSurrogate ? -1 : 0;
            }
            char c = text.charAt(start);
            // The previous char read was a low surrogate, so this one must be its high half; the
            // pair counts as one code point.
            if (waitingForHighSurrogate) {
                if (!Character.isHighSurrogate(c)) {
                    return -1;
                }
                waitingForHighSurrogate = false;
                numCodePoints--;
            } else if (!Character.isSurrogate(c)) {
                numCodePoints--;
            } else if (Character.isHighSurrogate(c)) {
                // A high surrogate read before any low surrogate has no partner in the walked
                // range, so the walk fails.
                return -1;
            } else {
                waitingForHighSurrogate = true;
            }
        }
    }

    // Walks forward numCodePoints code points from end; -1 on an invalid range or a broken surrogate pair.
    private static int findCodePointAfterIndex(CharSequence text, int end, int numCodePoints) {
        int length = text.length();
        if (end < 0 || length < end || numCodePoints < 0) {
            return -1;
        }
        boolean waitingForLowSurrogate = false;
        while (true) {
            if (numCodePoints == 0) {
                return end;
            }
            if (end >= length) {
                // Reaching the end of the text ends the walk, unless a high surrogate is still
                // waiting for its low half.
                return waitingForLowSurrogate ? -1 : length;
            }
            char c = text.charAt(end);
            // The previous char read was a high surrogate, so this one must be its low half; the
            // pair counts as one code point.
            if (waitingForLowSurrogate) {
                if (!Character.isLowSurrogate(c)) {
                    return -1;
                }
                waitingForLowSurrogate = false;
                numCodePoints--;
                end++;
            } else if (!Character.isSurrogate(c)) {
                numCodePoints--;
                end++;
            } else if (Character.isLowSurrogate(c)) {
                // A low surrogate read before any high surrogate has no partner in the walked
                // range, so the walk fails.
                return -1;
            } else {
                end++;
                waitingForLowSurrogate = true;
            }
        }
    }

    /**
     * Reads signatures with the GET_SIGNATURES flag; throws NameNotFoundException when no package
     * has that name.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Renders a frame as Class.method(File:line), for example Foo.bar(Foo.java:42). Native frames
     * end in (Native Method), frames with a null or empty file name end in (Unknown Source), and a
     * negative line number drops the :line part.
     */
    public static String formatStackTraceElement(StackTraceElement stackTraceElement) {
        StringBuilder formattedTrace = new StringBuilder();
        formattedTrace.append(stackTraceElement.getClassName());
        formattedTrace.append(".");
        formattedTrace.append(stackTraceElement.getMethodName());
        if (stackTraceElement.isNativeMethod()) {
            formattedTrace.append("(Native Method)");
        } else if ((stackTraceElement.getFileName() != null) && (stackTraceElement.getFileName().length() > 0)) {
            formattedTrace.append("(").append(stackTraceElement.getFileName());
            if (stackTraceElement.getLineNumber() >= 0) {
                formattedTrace.append(":").append(stackTraceElement.getLineNumber());
            }
            formattedTrace.append(")");
        } else {
            formattedTrace.append("(Unknown Source)");
        }
        return formattedTrace.toString();
    }

    /**
     * Opens what a ConfigHolder describes. A ready-made Intent is launched as is; otherwise a VIEW
     * intent is built from the url plus an optional MIME type, package, component and flags, then
     * adjusted by two flags from AdsSettings.shared. Returns false for a null holder, an empty url
     * or a component name without a slash, and otherwise the result of launchIntent.
     */
    public static final boolean launchOpenGmsg(Context context, ConfigHolder configHolder, MeasuredSize completion, TextMeasureUtils listener) {
        if (configHolder == null) {
            AdLog.logError("No intent data for launcher overlay.");
            return false;
        }
        d7.a(context);
        boolean isAllowedFileSchemeUrl = configHolder.openInCustomTab;
        Intent intent = configHolder.intent;
        // A prebuilt intent skips all the url, package, component and flag handling below.
        if (intent != null) {
            return launchIntent(context, intent, completion, listener, isAllowedFileSchemeUrl);
        }
        Intent intent2 = new Intent();
        String str = configHolder.url;
        if (TextUtils.isEmpty(str)) {
            AdLog.logError("Open GMSG did not contain a URL.");
            return false;
        }
        String str2 = configHolder.mimeType;
        if (!TextUtils.isEmpty(str2)) {
            // setDataAndType is needed when a MIME type is present, because setData and setType
            // each clear the other's value.
            intent2.setDataAndType(Uri.parse(str), str2);
        } else {
            intent2.setData(Uri.parse(str));
        }
        intent2.setAction("android.intent.action.VIEW");
        String str3 = configHolder.packageName;
        if (!TextUtils.isEmpty(str3)) {
            intent2.setPackage(str3);
        }
        String str4 = configHolder.componentName;
        if (!TextUtils.isEmpty(str4)) {
            // Component names take the form package/class; the limit of 2 keeps any further
            // slashes in the class part, so "com.a/com.a.Main" gives package "com.a" and class
            // "com.a.Main".
            String[] split = str4.split("/", 2);
            if (split.length < 2) {
                AdLog.logError("Could not parse component name from open GMSG: " + str4);
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String str5 = configHolder.intentFlags;
        if (!TextUtils.isEmpty(str5)) {
            int i = 0;
            try {
                // An unparsable flag string logs an error and leaves i at 0, so addFlags then adds
                // nothing.
                i = Integer.parseInt(str5);
            } catch (NumberFormatException unused) {
                AdLog.logError("Could not parse intent flags.");
            }
            intent2.addFlags(i);
        }
        AdsSettings sdkConfig = AdsSettings.shared;
        // When the first setting is on, a fixed intent flag and the custom-tabs opt-out extra are
        // added and the second setting is not checked; otherwise the second setting decides
        // whether PrefsManager.prepareIntent adjusts the intent.
        if (((Boolean) sdkConfig.flags.get(d7.v4)).booleanValue()) {
            intent2.addFlags(268435456);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            if (((Boolean) sdkConfig.flags.get(d7.u4)).booleanValue()) {
                PrefsManager prefsManager = AdsGlobals.current.prefsManager;
                PrefsManager.prepareIntent(context, intent2);
            }
        }
        return launchIntent(context, intent2, completion, listener, isAllowedFileSchemeUrl);
    }

    /**
     * Launches an intent in one of two ways. With isAllowedFileSchemeUrl set, only its data Uri
     * goes to PrefsManager.launchUri, the listener receives the result code, and true is returned
     * only for code 5. Otherwise the whole intent goes to PrefsManager.startActivity, the listener
     * learns through onLaunchAttempt whether it started, and false is returned only on
     * ActivityNotFoundException. completion.onLaunched runs only after a launch call returns
     * without that exception.
     */
    public static final boolean launchIntent(Context context, Intent intent, MeasuredSize completion, TextMeasureUtils listener, boolean isAllowedFileSchemeUrl) {
        boolean result = true;
        if (isAllowedFileSchemeUrl) {
            Uri uri = intent.getData();
            int resultCode = 0;
            try {
                AdsGlobals.current.prefsManager.getClass();
                resultCode = PrefsManager.launchUri(uri, context);
                if (completion != null) {
                    completion.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                AdLog.logError(e.getMessage());
                // Records the missing-activity case as code 6, which the return below counts as
                // failure.
                resultCode = 6;
            }
            if (listener != null) {
                listener.onLaunchResult(resultCode);
            }
            return resultCode != 5 ? false : true;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Launching an intent: ");
            sb.append(intent.toURI());
            IntentLog.logVerbose(sb.toString());
            PrefsManager prefsManager = AdsGlobals.current.prefsManager;
            PrefsManager.startActivity(context, intent);
            if (completion != null) {
                completion.onLaunched();
            }
            if (listener != null) {
                listener.onLaunchAttempt(true);
            }
        } catch (ActivityNotFoundException e) {
            AdLog.logError(e.getMessage());
            if (listener != null) {
                listener.onLaunchAttempt(false);
            }
            result = false;
        }
        return result;
    }

    /**
     * Declared to return RuntimeException so callers can write throw sneakyThrow(...), but it
     * never returns; the unchecked cast to T lets a checked Throwable leave without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

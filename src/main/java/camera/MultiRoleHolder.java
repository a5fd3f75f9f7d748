/*
 * What primary, secondary, tertiary and flag hold depends on kind and on which constructor built
 * the instance. Roles include a disk or file cache editor, a web page preloader with a limiting
 * counter, and a MAX ad listener for an interstitial or app-open wrapper. Others are spatializer
 * queries and listener registration, a lazily cached preference string, and a log sender chained
 * onto a Task. Methods cast these fields to the types their role expects, so calling a method on
 * an instance built for another role can throw a ClassCastException or NullPointerException. kind
 * is switched on only in perform, the MaxAdListener callbacks and two constructors; every other
 * method depends solely on what the fields hold.
 */
package camera;

import agent.UserAgents;
import ads.applovin.MaxOpenAdWrapper;
import app.layoutbinding.PlayerBinding;
import kotlin.jvm.internal.Intrinsics;
import config.PreloadConfig;
import core.AppContext;
import core.WebViewBridge;
import diskcache.CacheEntry;
import diskcache.DiskCache;
import diskcache.GuardedOutputStream;
import events.AdEventType;
import filecache.FileCache;
import filecache.FileCacheEntry;
import app.ads.adapters.MultiTypeInterstitialAd;
import inventory.InventoryAd;
import keys.KeyValueStore;
import listeners.InventoryCallback;
import logging.AdLog;
import preload.PreloadRegistry;
import prefs.PreferenceStore;
import app.loading.AdPresenter;
import app.ui.state.MultiHolder;
import web.PreloadWebViewClient;
import web.WebViewConfigurator;
import webview.PreloadWebView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.bytedance.sdk.openadsdk.core.settings.r_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.internal.ads.Bu;
import com.google.android.gms.internal.ads.Co;
import com.google.android.gms.internal.ads.EA;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.G3_2;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Nl;
import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.VF;
import com.google.android.gms.internal.ads.WF;
import com.google.android.gms.internal.ads.Wo;
import com.google.android.gms.internal.ads.Yp;
import com.google.android.gms.internal.ads.Z2_2;
import com.google.android.gms.internal.ads.aG;
import com.google.android.gms.internal.ads.c3_2;
import com.google.android.gms.internal.ads.cG;
import com.google.android.gms.internal.ads.eG;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.hG;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.tA;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.AbstractAd;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;

/**
 * Multi-purpose helper; {@link #kind} selects which role an instance plays.
 */
public final class MultiRoleHolder implements MaxAdListener, eG {

	/**
	 * Copied into each log record that sendLog builds; volatile so every call reads the latest
	 * value.
	 */
	public static volatile int sessionId = 1;
	public final int kind;
	public Object primary;
	public Object secondary;
	public Object tertiary;
	public boolean flag;

	/**
	 * Creates a new instance with the given context.
	 *
	 * @param context A {@link Context}.
	 */
	public MultiRoleHolder(Context context) {
		kind = 8;
		this.tertiary = new Object();
		this.secondary = context;
	}

	/**
	 * Keeps only the rotation about the vertical axis of {@code rotation} and writes it into {@code matrix}.
	 */
	public static void setYawRotation(float[] matrix, float[] rotation) {
		Matrix.setIdentityM(matrix, 0);
		float m10 = rotation[10];
		float m8 = rotation[8];
		// Elements 8 and 10 of the column-major rotation matrix are normalized into a cosine and
		// sine about the y axis. For example, rotation[8] = 3 and rotation[10] = 4 give length 5,
		// so matrix[0] = matrix[10] = 0.8, matrix[2] = 0.6 and matrix[8] = -0.6.
		float length = (float) Math.sqrt(m8 * m8 + m10 * m10);
		float cos = matrix[0] = rotation[10] / length;
		float sin = rotation[8];
		matrix[2] = sin / length;
		matrix[8] = -sin / length;
		matrix[10] = cos;
	}

	/**
	 * Hands taskCompletionSource to ul or Nl on the executor, chosen by useRemoteSessionIdService.
	 * The kind 9 holder keeps the context, the executor and the resulting Task. Its flag, taken
	 * from useRemoteSessionIdService, later decides whether sendLog builds a record.
	 */
	public static MultiRoleHolder create(Context context, final ExecutorService executorService, boolean useRemoteSessionIdService) {
		TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
		if (useRemoteSessionIdService) {
			executorService.execute(new ul(context, 13, taskCompletionSource));
		} else {
			executorService.execute(new Nl(taskCompletionSource, 14));
		}
		return new MultiRoleHolder(context, executorService, taskCompletionSource.getTask(), useRemoteSessionIdService, 9);
	}

	/**
	 * Under the tertiary lock, disconnects the client in primary and clears it, so repeated calls
	 * do nothing; Binder.flushPendingCommands then pushes queued binder calls out.
	 */
	public static void disconnectSession(MultiRoleHolder holder) {
		synchronized (holder.tertiary) {
			com.google.android.gms.common.internal.f_2 client = (Q5_2) holder.primary;
			if (client != null) {
				client.disconnect();
				holder.primary = null;
				Binder.flushPendingCommands();
				return;
			}
		}
	}

	/**
	 * Opens the dirty file for value index 0 of this DiskCache edit. Throws
	 * IllegalArgumentException when the cache holds no values, and IllegalStateException when this
	 * holder is no longer the entry's current editor; both checks come before any file is touched.
	 */
	public OutputStream newOutputStream() {
		DiskCache cache = (DiskCache) this.tertiary;
		if (cache.valueCount <= 0) {
			throw new IllegalArgumentException("Expected index 0 to be greater than 0 and less than the maximum value count of "
					+ ((DiskCache) this.tertiary).valueCount);
		}
		synchronized (cache) {
			CacheEntry entry = (CacheEntry) this.primary;
			if (entry.currentEditor != this) {
				throw new IllegalStateException();
			}
			// For an entry not yet readable, marks index 0 as written in the array the constructor
			// allocated.
			if (!entry.readable) {
				((boolean[]) this.secondary)[0] = true;
			}
			File file = entry.getDirtyFile(0);
			FileOutputStream stream;
			// If the file cannot be opened, the cache directory is created and the open retried
			// once; a second failure yields DiskCache.nullOutputStream instead of an exception.
			try {
				stream = new FileOutputStream(file);
			} catch (FileNotFoundException e) {
				((DiskCache) this.tertiary).directory.mkdirs();
				try {
					stream = new FileOutputStream(file);
				} catch (FileNotFoundException e1) {
					return DiskCache.nullOutputStream;
				}
			}
			return new GuardedOutputStream(this, stream);
		}
	}

	/**
	 * Seeds the kind 3 preload counter from one of two values read through r_2.T(), chosen by
	 * enabled; flag also makes perform switch to the versioned URL.
	 */
	public void initCounter(boolean enabled) {
		flag = enabled;
		if (enabled) {
			secondary = new AtomicInteger(r_2.T().Y());
			return;
		}
		secondary = new AtomicInteger(r_2.T().s());
	}

	public void perform() {
		switch (kind) {
			case 3:
				{
					// Preloads the configured page into a pooled web view.
					AtomicInteger counter = (AtomicInteger) this.secondary;
					// Runs when there is no counter or the counter is positive. The counter is
					// decremented once per preload.
					if (counter == null || counter.get() > 0) {
						// If secondary is null the decrement throws NullPointerException, which is
						// swallowed, so a holder without a counter runs the preload without limit.
						try {
							((AtomicInteger) this.secondary).decrementAndGet();
						} catch (Exception e1) {}
						String url = PreloadConfig.getUrl(null);
						// With flag set the versioned URL replaces the base one; if both are equal
						// and non-null nothing is preloaded, and a null base URL still lets the
						// versioned one load.
						if (flag) {
							String versionedUrl = PreloadConfig.getUrl("v3");
							if (url != null && url.equals(versionedUrl)) {
								return;
							}
							url = versionedUrl;
						}
						if (!TextUtils.isEmpty(url)) {
							PreloadWebView created;
							try {
								created = new PreloadWebView(new MutableContextWrapper(AppContext.get()), false);
								this.primary = created;
							} catch (Exception e1) {
								// A failed web view creation abandons this preload without
								// logging.
								return;
							}
							// Nothing is loaded when the view has no underlying WebView.
							if (created.getWebView() != null) {
								((PreloadWebView) this.primary).setWebViewClient(new PreloadWebViewClient());
								PreloadWebView preloadView = (PreloadWebView) this.primary;
								if (preloadView != null && preloadView.getWebView() != null) {
									// Settings failures are logged under the WebViewPool tag but
									// do not stop the page from loading below.
									try {
										Context context = AppContext.get();
										WebViewConfigurator configurator = new WebViewConfigurator(context);
										configurator.enabled = false;
										configurator.apply(preloadView.getWebView());
										preloadView.setVerticalScrollBarEnabled(false);
										preloadView.setHorizontalScrollBarEnabled(false);
										try {
											preloadView.<android.webkit.WebView>getWebView().clearCache(true);
										} catch (Throwable e1) {}
										try {
											preloadView.<android.webkit.WebView>getWebView().clearHistory();
										} catch (Throwable e1) {}
										preloadView.setUserAgentString(UserAgents.build(preloadView.getWebView(), 5809));
										preloadView.setMixedContentMode(0);
										preloadView.setJavaScriptEnabled(true);
										preloadView.setJavaScriptCanOpenWindowsAutomatically(true);
										preloadView.setDomStorageEnabled(true);
										preloadView.setDatabaseEnabled(true);
										preloadView.setAppCacheEnabled(true);
										preloadView.setAllowFileAccess(false);
										preloadView.setSupportZoom(true);
										preloadView.setBuiltInZoomControls(true);
										preloadView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
										preloadView.setUseWideViewPort(true);
									} catch (Exception e1) {
										AdLog.logError("WebViewPool", e1.toString());
									}
								}
								// The page is requested with isPreLoad=1 appended to its query.
								Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("isPreLoad", "1").build();
								WebViewBridge bridge = new WebViewBridge(((PreloadWebView) this.primary).getContext());
								// The bridge is kept in tertiary, reports to this holder as its
								// listener, and is registered with the view in PreloadRegistry
								// before the URL starts loading.
								tertiary = bridge;
								bridge.setWebView((PreloadWebView) this.primary);
								bridge.listener = this;
								bridge.bindWebView((PreloadWebView) this.primary);
								PreloadRegistry.getInstance().register((PreloadWebView) this.primary, (WebViewBridge) tertiary);
								((PreloadWebView) this.primary).loadUrl(uri.toString());
							}
						}
					}
					return;
				}
			// Every kind other than 3 takes this branch, which ends the DiskCache edit held in
			// tertiary as unsuccessful.
			default:
				// Aborts the pending cache edit.
				DiskCache.completeEdit((DiskCache) tertiary, this, false);
				return;
		}
	}

	/**
	 * Tells the listener held in secondary that the ad loaded; nothing else changes.
	 */
	public void notifyLoaded() {
		AdLoaderListener listener = (AdLoaderListener) this.secondary;
		if (listener != null) {
			listener.onLoaded();
		}
	}

	/**
	 * Records the Pa_Inventories event on the InventoryAd in primary and marks it loaded. With
	 * flag set, the listener in secondary is told first and the AdRequest in tertiary is then
	 * passed to ad.d. Otherwise the ad's inventory callback receives false before the listener is
	 * told.
	 */
	public void onInventoriesLoaded() {
		AdEventType event = AdEventType.Pa_Inventories;
		InventoryAd ad = (InventoryAd) this.primary;
		ad.c(event, null);
		ad.loaded = true;
		boolean preloaded = flag;
		AdLoaderListener listener = (AdLoaderListener) this.secondary;
		if (preloaded) {
			if (listener != null) {
				listener.onLoaded();
			}
			ad.d((AdRequest) tertiary);
		} else {
			InventoryCallback callback = ad.inventoryCallback;
			if (callback != null) {
				callback.onInventoryResult(ad, false);
			}
			if (listener != null) {
				listener.onLoaded();
			}
		}
	}

	/**
	 * FileCache counterpart of the default branch in perform: ends this edit unsuccessfully.
	 */
	public void abort() throws IOException {
		FileCache.completeEdit((FileCache) tertiary, this, false);
	}

	/**
	 * Asks the Spatializer in primary whether 16-bit PCM with this format's channel layout can be
	 * spatialized. E-AC3 JOC reporting 16 channels is queried as 12, and a sample rate of -1
	 * leaves the rate off the builder.
	 */
	public boolean canSpatialize(com.google.android.exoplayer2.audio.AudioAttributes attributes, com.google.android.exoplayer2.Format format) {
		boolean z = "audio/eac3-joc".equals(format.sampleMimeType);
		int channelCount = format.channelCount;
		int channels = z && channelCount == 16 ? 12 : channelCount;
		AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(com.google.android.exoplayer2.util.Util.getAudioTrackChannelConfig(channels));
		int sampleRate = format.sampleRate;
		if (sampleRate != -1) {
			builder.setSampleRate(sampleRate);
		}
		return ((Spatializer) this.primary).canBeSpatialized((AudioAttributes) attributes.getAudioAttributesV21().audioAttributes, builder.build());
	}

	/**
	 * Returns the dirty file for value index 0 of this FileCache edit. It first checks that this
	 * holder is still the current editor (IllegalStateException otherwise) and marks index 0
	 * written for an unreadable entry. Only the directory is created; the file itself is left for
	 * the caller to write.
	 */
	public File getFile() {
		File file;
		synchronized ((FileCache) tertiary) {
			FileCacheEntry entry = (FileCacheEntry) this.primary;
			if (entry.currentEditor != this) {
				throw new IllegalStateException();
			}
			if (!entry.readable) {
				((boolean[]) secondary)[0] = true;
			}
			file = entry.dirtyFiles[0];
			if (!((FileCache) tertiary).directory.exists()) {
				((FileCache) tertiary).directory.mkdirs();
			}
		}
		return file;
	}

	/**
	 * Builds one WF for each i from 0 up to indices.a. Each WF takes the group rank, indices, i,
	 * that index's renderer support, the parameters in secondary, flag, and a single VF made from
	 * primary that all of them share. Items collect in an array of initial capacity 4 that is
	 * copied to the size from eu.d whenever it fills, and ku.B(size, items) builds the result.
	 */
	@Override
	public Bu i(int groupLevelRank, Kd indices, int[] rendererFormatSupport) {
		hG root = (hG) this.primary;
		VF exclusionRange = new VF(root);
		int groupLevel = ((int[]) this.tertiary)[groupLevelRank];
		Es.p(4, "initialCapacity");
		Object[] items = new Object[4];
		int i = 0;
		int size = 0;
		while (i < indices.a) {
			int support = rendererFormatSupport[i];
			aG parameters = (aG) this.secondary;
			boolean flagV = this.flag;
			WF wf = new WF(groupLevelRank, indices, i, parameters, support, flagV, exclusionRange);
			int newSize = size + 1;
			int length = items.length;
			if (length < newSize) {
				items = Arrays.copyOf(items, eu.d(length, newSize));
			}
			items[size] = wf;
			i++;
			size = newSize;
		}
		return ku.B(size, items);
	}

	/**
	 * The three factories pass this holder, the key and the default to Q1_2 with a trailing code
	 * that differs by value type: 0 for long, 3 for string, 2 for boolean.
	 */
	public Q1_2 createLongValue(String key, long defaultValue) {
		Long value = defaultValue;
		Object staticRef = Q1_2.g;
		return new Q1_2(this, key, value, 0);
	}

	public Q1_2 createStringValue(String key, String defaultValue) {
		Object staticRef = Q1_2.g;
		return new Q1_2(this, key, defaultValue, 3);
	}

	public Q1_2 createBooleanValue(String key, boolean defaultValue) {
		Boolean value = defaultValue;
		Object staticRef = Q1_2.g;
		return new Q1_2(this, key, value, 2);
	}

	/**
	 * Reads the preference named by primary once, caching it in secondary and setting flag; a
	 * missing key caches null, and later calls return the cache without reading the store again.
	 */
	public String getStoredString() {
		if(!this.flag) {
			this.flag = true;
			this.secondary = ((PreferenceStore) this.tertiary).getPreferences().getString((String) this.primary, null);
		}

		return (String) this.secondary;
	}

	/**
	 * Writes through SharedPreferences.Editor.apply, which updates memory at once and persists
	 * asynchronously, then refreshes the cache. flag is not set here, so a holder that has never
	 * read still rereads the store on the next get.
	 */
	public void storeString(String value) {
		SharedPreferences.Editor editor = ((PreferenceStore) this.tertiary).getPreferences().edit();
		editor.putString((String) this.primary, value);
		editor.apply();
		this.secondary = value;
	}

	/**
	 * In every MaxAdListener callback, kind 4 routes to the MultiTypeInterstitialAd in primary and
	 * any other kind to the MaxOpenAdWrapper there; Intrinsics.checkNotNull throws when a null
	 * argument arrives.
	 */
	@Override
	public void onAdClicked(MaxAd ad) {
		switch(this.kind) {
			case 4: {
				Intrinsics.checkNotNull(ad, "ad");
				AdEventType event = AdEventType.Click;
				((MultiTypeInterstitialAd) this.primary).trackEvent(event, null);
				return;
			}
			default: {
				Intrinsics.checkNotNull(ad, "ad");
				AdEventType event = AdEventType.Click;
				((MaxOpenAdWrapper) this.primary).trackEvent(event, null);
				return;
			}
		}
	}

	/**
	 * Both branches drop the stored ad object before reporting; the app-open path reports
	 * SHOW_ERROR to its showedListener instead of passing the AdRequest.
	 */
	@Override
	public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
		switch(this.kind) {
			case 4: {
				Intrinsics.checkNotNull(ad, "ad");
				Intrinsics.checkNotNull(error, "error");
				((MultiTypeInterstitialAd) this.primary).adObject = null;
				((MultiTypeInterstitialAd) this.primary).onShowError(((AdRequest) this.secondary));
				return;
			}
			default: {
				Intrinsics.checkNotNull(ad, "ad");
				Intrinsics.checkNotNull(error, "error");
				((MaxOpenAdWrapper) this.primary).appOpenAd = null;
				((MaxOpenAdWrapper) this.primary).handleShowError(((MaxOpenAdWrapper) this.primary).showedListener, ErrorCode.SHOW_ERROR);
				return;
			}
		}
	}

	/**
	 * The interstitial path logs test mode against the Activity in tertiary, reports the show,
	 * then clears adObject. The app-open path reports first, logs against the Context in tertiary,
	 * and keeps appOpenAd.
	 */
	@Override
	public void onAdDisplayed(MaxAd ad) {
		switch(this.kind) {
			case 4: {
				Intrinsics.checkNotNull(ad, "ad");
				MultiTypeInterstitialAd multiTypeInterstitialAd = (MultiTypeInterstitialAd) this.primary;
				multiTypeInterstitialAd.showTestModeLog(((Activity) this.tertiary));
				((MultiTypeInterstitialAd) this.primary).onAdShown(((AdRequest) this.secondary));
				MultiTypeInterstitialAd multiTypeInterstitialAd1 = (MultiTypeInterstitialAd) this.primary;
				multiTypeInterstitialAd1.adObject = null;
				return;
			}
			default: {
				Intrinsics.checkNotNull(ad, "ad");
				((MaxOpenAdWrapper) this.primary).onAdShown(((AdRequest) this.secondary));
				((MaxOpenAdWrapper) this.primary).showTestModeLog(((Context) this.tertiary));
				return;
			}
		}
	}

	/**
	 * Only the app-open path clears appOpenAd before closing; both pass the AdRequest from
	 * secondary.
	 */
	@Override
	public void onAdHidden(MaxAd ad) {
		switch(this.kind) {
			case 4: {
				Intrinsics.checkNotNull(ad, "ad");
				((MultiTypeInterstitialAd) this.primary).closeAd(((AdRequest) this.secondary));
				return;
			}
			default: {
				Intrinsics.checkNotNull(ad, "ad");
				((MaxOpenAdWrapper) this.primary).appOpenAd = null;
				((MaxOpenAdWrapper) this.primary).closeAd(((AdRequest) this.secondary));
				return;
			}
		}
	}

	/**
	 * Only the app-open path clears appOpenAd on load failure.
	 */
	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
		switch(this.kind) {
			case 4: {
				Intrinsics.checkNotNull(adUnitId, "adUnitId");
				Intrinsics.checkNotNull(error, "error");
				((MultiTypeInterstitialAd) this.primary).onLoadFailed(((AdRequest) this.secondary));
				return;
			}
			default: {
				Intrinsics.checkNotNull(adUnitId, "adUnitId");
				Intrinsics.checkNotNull(error, "error");
				((MaxOpenAdWrapper) this.primary).appOpenAd = null;
				((MaxOpenAdWrapper) this.primary).onLoadFailed(((AdRequest) this.secondary));
				return;
			}
		}
	}

	/**
	 * Both wrappers receive flag, the AdRequest in secondary and true.
	 */
	@Override
	public void onAdLoaded(MaxAd ad) {
		switch(this.kind) {
			case 4: {
				Intrinsics.checkNotNull(ad, "ad");
				((MultiTypeInterstitialAd) this.primary).onAdLoaded(this.flag, ((AdRequest) this.secondary), true);
				return;
			}
			default: {
				Intrinsics.checkNotNull(ad, "ad");
				((MaxOpenAdWrapper) this.primary).onAdLoaded(this.flag, ((AdRequest) this.secondary), true);
				return;
			}
		}
	}

	/**
	 * Registers once: only when tertiary and secondary are both null does it create the cG for the
	 * player and a Handler on looper. It keeps both and adds the cG as the Spatializer's state
	 * listener, delivered through that handler. Later calls do nothing.
	 */
	public void registerSpatializerListener(hG exoPlayerImpl, Looper looper) {
		if((cG) this.tertiary == null && (Handler) this.secondary == null) {
			this.tertiary = new cG(exoPlayerImpl);
			Handler handler = new Handler(looper);
			this.secondary = handler;
			((Spatializer) this.primary).addOnSpatializerStateChangedListener(new c3_2(2, handler), (cG) this.tertiary);
		}
	}

	/**
	 * logFailure and logEvent forward to sendLog with no stack string or event name; logEvent also
	 * passes no exception.
	 */
	public void logFailure(int result, long eventTimeMs, Exception e) {
		sendLog(result, eventTimeMs, e, null, null);
	}

	public void logEvent(int result, long eventTimeMs) {
		sendLog(result, eventTimeMs, null, null, null);
	}

	/**
	 * Same query as canSpatialize for the n0_2 format, except that a channel mask of 0 from Wo.n
	 * returns false without asking the Spatializer.
	 */
	public boolean canSpatializeFormat(n0_2 format, tA tracks) {
		boolean z = "audio/eac3-joc".equals(format.m);
		int channelCount = format.A;
		int channelMask = Wo.n(z && channelCount == 16 ? 12 : channelCount);
		if(channelMask == 0) {
			return false;
		}

		AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
		int sampleRate = format.B;
		if(sampleRate != -1) {
			builder.setSampleRate(sampleRate);
		}

		return ((Spatializer) this.primary).canBeSpatialized((AudioAttributes) tracks.a().c, builder.build());
	}

	/**
	 * With flag clear no record is built, and the tertiary Task is continued with Yp. Otherwise a
	 * G3_2 record gets the package name, event time and sessionId. The exception's stack trace and
	 * class name, the event name and the stack string are each added only when non-null.
	 * MultiHolder then carries the record with result into a continuation of the Task, run on the
	 * executor in secondary.
	 */
	public Task sendLog(int result, long eventTimeMs, Exception e, String stack, String eventName) {
		if(!this.flag) {
			return ((Task) this.tertiary).continueWith(((ExecutorService) this.secondary), new Yp(2, ((byte) 0)));
		}

		Context context = (Context) this.primary;
		EA builder = G3_2.z();
		String packageName = context.getPackageName();
		builder.d();
		G3_2.F(((G3_2) builder.c), packageName);
		builder.d();
		G3_2.A(((G3_2) builder.c), eventTimeMs);
		int id = sessionId;
		builder.d();
		G3_2.G(((G3_2) builder.c), id);
		if(e != null) {
			StringWriter stringWriter = new StringWriter();
			e.printStackTrace(new PrintWriter(stringWriter));
			String stackTrace = stringWriter.toString();
			builder.d();
			G3_2.B(((G3_2) builder.c), stackTrace);
			String className = e.getClass().getName();
			builder.d();
			G3_2.C(((G3_2) builder.c), className);
		}

		if(eventName != null) {
			builder.d();
			G3_2.D(((G3_2) builder.c), eventName);
		}

		if(stack != null) {
			builder.d();
			G3_2.E(((G3_2) builder.c), stack);
		}

		return ((Task) this.tertiary).continueWith(((ExecutorService) this.secondary), new MultiHolder(builder, result));
	}

	/**
	 * General constructor, used by create for kind 9: primary holds the context.
	 */
	public MultiRoleHolder(Context context, Object secondary, Object tertiary, boolean flag, int kind) {
		this.kind = kind;
		this.primary = context;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.flag = flag;
	}

	/**
	 * Both kind 7 constructors leave flag false; this one keeps source in tertiary, the other
	 * keeps a target and callback in primary and secondary.
	 */
	public MultiRoleHolder(m3 source) {
		this.kind = 7;
		this.flag = false;
		this.primary = null;
		this.secondary = null;
		this.tertiary = source;
	}

	public MultiRoleHolder(hG root, aG parameters, boolean flag, int[] groupLevels) {
		this.kind = 10;
		this.primary = root;
		this.secondary = parameters;
		this.flag = flag;
		this.tertiary = groupLevels;
	}

	public MultiRoleHolder(AbstractAd ad, boolean flag, Object secondary, Object tertiary, int kind) {
		this.kind = kind;
		this.primary = ad;
		this.flag = flag;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	public MultiRoleHolder(Object target, Z2_2 callback) {
		this.kind = 7;
		this.flag = false;
		this.primary = target;
		this.secondary = callback;
		this.tertiary = null;
	}

	/**
	 * Both branches store the spatializer and set flag when its immersive audio level is nonzero,
	 * that is, when spatialization is supported at some level.
	 */
	public MultiRoleHolder(Spatializer spatializer, int kind) {
		this.kind = kind;
		switch(kind) {
			case 17: {
				this.primary = spatializer;
				this.flag = spatializer.getImmersiveAudioLevel() != 0;
				return;
			}
			default: {
				this.primary = spatializer;
				this.flag = spatializer.getImmersiveAudioLevel() != 0;
				return;
			}
		}
	}

	public MultiRoleHolder(AdPresenter presenter) {
		this.kind = 13;
		this.primary = presenter;
	}

	/**
	 * The written array exists only for an entry not yet readable and has one slot per cache
	 * value; newOutputStream marks slot 0.
	 */
	public MultiRoleHolder(DiskCache diskCache, CacheEntry editor) {
		this.kind = 14;
		this.tertiary = diskCache;
		this.primary = editor;
		this.secondary = editor.readable ? null : new boolean[diskCache.valueCount];
	}

	/**
	 * Kind 15 preference holder: the key goes through D_2.e before it is stored in primary, and
	 * secondary and flag start empty, so getStoredString reads on first use.
	 */
	public MultiRoleHolder(PreferenceStore preferences, String key) {
		kind = 15;
		tertiary = preferences;
		D_2.e(key);
		primary = key;
	}

	public MultiRoleHolder(Uri uri, String url, String value, boolean flag, boolean enabled) {
		this.kind = 12;
		this.primary = uri;
		this.secondary = url;
		this.tertiary = value;
		this.flag = flag;
	}

	/**
	 * Kind 3 starts with no counter and flag false, so perform runs the preload without limit
	 * until initCounter sets a counter; every other kind gets two 16-float arrays and a Co(1) in
	 * tertiary.
	 */
	public MultiRoleHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 3:
				secondary = null;
				flag = false;
				return;
			default:
				primary = new float[16];
				secondary = new float[16];
				tertiary = new Co(1);
				return;
		}
	}

	/**
	 * Kind 16: a KeyValueStore built with 8192 when large and 1024 otherwise is wrapped in an
	 * unmarked AtomicMarkableReference, and secondary starts as an empty AtomicReference.
	 */
	public MultiRoleHolder(PlayerBinding binding, boolean large) {
		this.kind = 16;
		this.tertiary = binding;
		this.secondary = new AtomicReference<>(null);
		this.flag = large;
		KeyValueStore store = new KeyValueStore(large ? 8192 : 1024);
		this.primary = new AtomicMarkableReference<>(store, false);
	}

	/**
	 * Kind 6 FileCache editor, the counterpart of the kind 14 DiskCache one; written flags exist
	 * only for an unreadable entry.
	 */
	public MultiRoleHolder(FileCache cache, FileCacheEntry editor) {
		this.kind = 6;
		this.tertiary = cache;
		this.primary = editor;
		this.secondary = editor.readable ? null : new boolean[cache.valueCount];
	}
}

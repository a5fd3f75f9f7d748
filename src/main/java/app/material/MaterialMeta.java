/*
 * Defines the abstract contract for an ad material, plus static helpers that classify or read a
 * material and return null or false on a missing material, except buildRequest and
 * createSessionConfig. The helpers call only the abstract getters, so each result depends on how a
 * subclass answers them. The end-card checks read getStatus, isEndCard, getEndcardConfig and
 * getEndcardVideo, and the category checks read getAdConfig. buildRequest calls load and then
 * copies the type, impression, cover image, video width and retry count into a SessionConfig. A
 * few instance methods return defaults of null, an empty string or 0 for subclasses to override,
 * and getMaterialId and getEnabledMaterialId also consult stored OrientationPrefs values.
 */
package app.material;

import app.ads.callbacks2.AdRequest2;
import ad.telemetry.PlayableToolError;

import ads.settings.AdSettings;

import app.async.SessionConfig;
import app.log.AdLog;
import app.model.NativeAdInfo;
import app.options.RequestOptions;
import app.prefs.OrientationPrefs;
import app.render.RenderInfo;
import app.report.FeedTimer;
import app.request.AdRequest;
import app.track.TrackInfo;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.G2_2;
import com.google.android.gms.internal.ads.ub_2;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MaterialMeta {
    public long startTime = 0L;

    /**
     * Returns the id stored in OrientationPrefs only when context and material are non-null,
     * getAdType() is 8 and the stored id is non-empty. Every other case returns null, including a
     * Throwable from the lookup. For example, ad type 8 with a stored id yields that id, while ad
     * type 7 returns null without reading the preference.
     */
    public static String getMaterialId(Context context, MaterialMeta material) {
        try {
            if (!(context == null || material == null || material.getAdType() != 8)) {
                String id = OrientationPrefs.readId(context);
                if (!TextUtils.isEmpty(id)) {
                    return id;
                }
            }
        } catch (Throwable th) {
            AdLog.d("MaterialMeta", th.getMessage());
        }
        return null;
    }

    /**
     * True for a non-null material that reports isEndCard, or whose status is 5, 15 or 50. Status
     * 15 with isEndCard false gives true, and status 6 with isEndCard false gives false.
     */
    public static boolean isEndCardType(MaterialMeta material) {
        if (material == null) {
            return false;
        }
        int status = material.getStatus();
        if (!material.isEndCard() && status != 5 && status != 15 && status != 50) {
            return false;
        }
        return true;
    }

    /**
     * Reads the category field of getAdConfig(), while isCategoryOne reads kind. A null material
     * or a null config counts as false.
     */
    public static boolean isFirstCategory(MaterialMeta material) {
        if (material == null || material.getAdConfig() == null || material.getAdConfig().category != 1) {
            return false;
        }
        return true;
    }

    /**
     * material must be non-null, because load() is called on it before any value is read. loggedId
     * is passed unchanged as the first SessionConfig argument, and createSessionConfig supplies
     * the cache directory path there.
     */
    public static SessionConfig buildRequest(String loggedId, MaterialMeta material) {
        material.load();
        int materialType = material.getMaterialType();
        // Maps the material type to the request's type code; anything else stays 3.
        int type = 3;
        // For example, material type 3 gives 4, 7 gives 1, 8 gives 2, and 5 keeps 3.
        if (materialType != 3) {
            if (materialType != 7) {
                if (materialType == 8) {
                    type = 2;
                }
            } else {
                type = 1;
            }
        } else {
            type = 4;
        }
        // The arguments go in this order: id, impression, cover image, video width, retry count,
        // type code.
        return new SessionConfig(loggedId, material.getImpression(), material.getCoverImage(), material.getVideoWidth(), material.getRetryCount(), type);
    }

    /**
     * Null or empty input returns null without parsing. Text that isn't a JSON object, such as a
     * JSON array, throws JSONException, which is logged and also yields null.
     */
    public static JSONObject parseJson(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {
                AdLog.d("MaterialMeta", e.getMessage());
            }
        }
        return null;
    }

    /**
     * Every condition must hold: non-null context and material, material type 7 or 8, isShown()
     * true, a non-empty id from getMaterialId, and OrientationPrefs.enabled set to TRUE.
     * getMaterialId also requires getAdType() to be 8, so a material of type 7 whose ad type is 3
     * still returns null.
     */
    public static String getEnabledMaterialId(Context context, MaterialMeta material) {
        if (context != null && material != null) {
            if (material.getMaterialType() != 8 && material.getMaterialType() != 7) {
                return null;
            }
            if (!material.isShown()) {
                return null;
            }
            String id = getMaterialId(context, material);
            if (!TextUtils.isEmpty(id)) {
                // enabled is a nullable Boolean, and null is treated the same as false.
                Boolean enabled = OrientationPrefs.enabled;
                if (enabled != null && enabled) {
                    return id;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * True only when the config kind is 7 and PlayableWebCallback.check returns false. check runs
     * last, so it only sees a material that passed the null checks.
     */
    public static boolean isSpecialCategory(MaterialMeta material) {
        if (material == null || material.getAdConfig() == null || material.getAdConfig().kind != 7 || PlayableWebCallback.check(material)) {
            return false;
        }
        return true;
    }

    /**
     * Compares kind with 1, not the category field that isFirstCategory uses, so the two checks
     * can disagree for the same material.
     */
    public static boolean isCategoryOne(MaterialMeta material) {
        return material != null && material.getAdConfig() != null && material.getAdConfig().kind == 1;
    }

    public abstract boolean isExpired();

    public abstract int getStyle();

    public abstract void pause();

    public abstract int getVideoWidth();

    public abstract String getSessionId();

    public abstract void setMuted(boolean value);

    public abstract int getMode();

    public abstract int getImageMode();

    public abstract int getRenderType();

    public abstract NativeAdInfo getImage();

    public abstract List<AdItem> getImages();

    public abstract String getBidId();

    public abstract String getTitle();

    public abstract AdItem getAdItem();

    public abstract List getItems();

    public abstract boolean isClickable();

    public abstract boolean isVideoReady();

    public abstract int getLevel();

    public abstract void resume();

    public abstract AdRequest getAdRequest();

    public abstract String getSubtitle();

    public abstract boolean isRewarded();

    public abstract int getState();

    /**
     * Implementations get this call from buildRequest before any of their values are read there.
     */
    public abstract void load();

    /**
     * Combined with getStatus to decide isEndCardType.
     */
    public abstract boolean isEndCard();

    public abstract FeedTimer getFeedTimer();

    public abstract NativeAdInfo getCoverImage();

    /**
     * May be null, and every static helper here checks for that before reading category or kind.
     */
    public abstract NativeAdInfo getAdConfig();

    public abstract G2_2 getInteraction();

    public abstract boolean isInstalled();

    /**
     * Only the value 8 lets getMaterialId read the stored id.
     */
    public abstract int getAdType();

    public abstract String getName();

    public abstract long getStartTime();

    public abstract void destroy();

    public abstract int getPriority();

    public abstract void show();

    public abstract JSONObject getMetaJson();

    public abstract String getAdTitle();

    public abstract int getDuration();

    public abstract String getUnitId();

    public abstract int getIndex();

    public abstract String getSlotId();

    public abstract long getExpireTime();

    public abstract String getType();

    public abstract String getTag();

    public abstract int getClickCount();

    /**
     * Mapped to a request type code by buildRequest; getEnabledMaterialId goes on only for 7 or 8.
     */
    public abstract int getMaterialType();

    public abstract int getCreativeType();

    public abstract boolean isMuted();

    public abstract int getRetryCount();

    public abstract int getRetries();

    public abstract float getRating();

    public abstract RenderInfo getRenderInfo();

    public abstract String getHost();

    public abstract String getData();

    public abstract boolean isSkipped();

    public abstract double getPrice();

    public abstract String getPackageName();

    public abstract PlayableToolError getToolError();

    public abstract JSONObject getExtraJson();

    public abstract void resetVideo();

    public abstract boolean isFinished();

    public abstract String getDescription();

    public abstract long getLoadTime();

    public abstract int getErrorCode();

    public abstract boolean isTimeout();

    public abstract boolean isRunning();

    public abstract AdDownloadInfo getLandingPage();

    public abstract int getBitrate();

    /**
     * Statuses 5, 15 and 50 count as end-card types in isEndCardType.
     */
    public abstract int getStatus();

    public abstract NativeAdInfo getImpression();

    public abstract int getFrameRate();

    /**
     * Returned unchanged by getDirectLandingUrl.
     */
    public abstract String getUrl();

    public abstract int getOrientation();

    public abstract int getMinValue();

    public abstract void reset();

    public abstract AdDelegate getAdDelegate();

    public abstract int getMaxValue();

    public abstract String getMd5();

    public abstract boolean isPaused();

    public abstract List getTrackers();

    public abstract JSONObject getExtraData();

    public abstract boolean isCached();

    public abstract String getIconUrl();

    public abstract void setClosed(boolean closed);

    public abstract boolean isDownloaded();

    public abstract String getLabel();

    public abstract boolean isFailed();

    public abstract com.bumptech.glide.f_2 getCreative();

    public abstract String getSource();

    public abstract boolean isEnabled();

    public abstract List getFields();

    public abstract boolean isLocked();

    public abstract int getOffset();

    public abstract boolean isHidden();

    public abstract boolean isPreloaded();

    public abstract int getRepeatCount();

    public abstract RequestOptions getOptions();

    public abstract boolean isNew();

    public abstract boolean isDisabled();

    public abstract boolean isSelected();

    public abstract AdSettings getSettings();

    public abstract boolean isBlocked();

    public abstract AdDownloadInfo getApkInfo();

    public abstract int getRewardAmount();

    public abstract boolean isDirty();

    public abstract JSONObject getRewardInfo();

    public abstract int getSeq();

    public abstract int getWeight();

    public abstract int getCount();

    /**
     * The static isValid(MaterialMeta) adds only a null check on top of this.
     */
    public abstract boolean isValid();

    public abstract int getDisplayCount();

    public abstract int getHeight();

    public abstract PlayableWebCallback getPlacement();

    public abstract int getLastState();

    public abstract String getCta();

    public abstract String getClickUrl();

    public abstract Map getExtras();

    public abstract String getBrand();

    public abstract boolean isUpdated();

    public abstract String getDeepLink();

    public abstract void setSelected(boolean selected);

    public abstract void cancel();

    public abstract boolean isReady();

    public abstract int getPlayStatus();

    public abstract int getWidth();

    public abstract boolean isLoading();

    public abstract int getId();

    public abstract int getBudget();

    public abstract List getChildren();

    public abstract void setState(int state);

    public abstract String[] getPermissions();

    public abstract boolean isActive();

    public abstract void release();

    public abstract ub_2 getVideoInfo();

    public abstract void setSize(int width, int height);

    public abstract String getAdId();

    public abstract int getViewabilityType();

    public abstract void printDebugInfo();

    public abstract AdItem getInfo();

    public abstract model.TemplateRecord getUgenTemplate();

    public abstract model.TemplateRecord getEndcardTemplate();

    public abstract String getStyleId();

    public abstract String getCreativeId();

    public abstract String getRequestId();

    public abstract String getLogExtra();

    public abstract int getAdSlotType();

    public abstract int getInteractionType();

    public abstract int getInteractionMethod();

    public abstract int getPreloadH5Type();

    public abstract void setTimeout(long timeout);

    public abstract TrackInfo getTrackInfo();

    public abstract void setAdInfo(NativeAdInfo info);

    public abstract boolean isVisible();

    public abstract String getAppName();

    public abstract void setToolError(PlayableToolError error);

    public abstract void finish();

    /**
     * getEnabledMaterialId returns null while this is false.
     */
    public abstract boolean isShown();

    public abstract int getSort();

    public abstract void refresh();

    public abstract void recycle();

    public abstract int getStrategy();

    public abstract int getClickOtherFlag();

    public abstract MaterialInfo.PlayerState getPlayerState();

    /**
     * Its style field selects the end-card kind: 2 for isImageEndcard and 3 for isDownloadEndcard.
     * A null config makes both false.
     */
    public abstract MaterialInfo.EndcardConfig getEndcardConfig();

    public abstract MaterialInfo.PlayableConfig getPlayableConfig();

    /**
     * isVideoEndcard treats a null result, or one whose url is null or empty, as no video.
     */
    public abstract MaterialInfo.EndcardVideo getEndcardVideo();

    /**
     * hasLoadingPage needs this non-null with a non-empty config string.
     */
    public abstract MaterialInfo.LoadingConfig getLoadingConfig();

    public abstract MaterialInfo.LandingConfig getLandingConfig();

    public abstract AdDownloadInfo getDownloadInfo();

    public abstract JSONObject getMaterialJson();

    public abstract int getRenderMode();

    public abstract boolean isPlayableLoadingShown();

    public abstract int getSlotType();

    public abstract AdRequest2 getAdSlot();

    public abstract int getRitId();

    public abstract int getSkipDuration();

    public abstract int getDownloadMode();

    public abstract boolean isInteractive();

    public abstract MaterialInfo.AppInfo getAppInfo();

    public abstract MaterialInfo.Icon getIcon();

    public abstract String getAppTitle();

    public abstract boolean needsLoadingCheck();

    /**
     * The material's ad size with its tracking callback; this base has none.
     */
    public app.ads.show.AdSize getAdSize() {
        return null;
    }

    /**
     * True when the material has an end-card video with a URL.
     */
    public static boolean isVideoEndcard(MaterialMeta material) {
        return material != null && material.getEndcardVideo() != null && !TextUtils.isEmpty(material.getEndcardVideo().url);
    }

    /**
     * True when the end card is an image (end-card style 2).
     */
    public static boolean isImageEndcard(MaterialMeta material) {
        return material != null && material.getEndcardConfig() != null && material.getEndcardConfig().style == 2;
    }

    /**
     * True when the end card is a download card (end-card style 3).
     */
    public static boolean isDownloadEndcard(MaterialMeta material) {
        return material != null && material.getEndcardConfig() != null && material.getEndcardConfig().style == 3;
    }

    /**
     * True when a loading page is configured for the material.
     */
    public static boolean hasLoadingPage(MaterialMeta material) {
        return material != null && material.getLoadingConfig() != null && !TextUtils.isEmpty(material.getLoadingConfig().config);
    }

    /**
     * The URL the ad opens directly, or null without a material.
     */
    public static String getDirectLandingUrl(Context context, MaterialMeta material) {
        // The context is not consulted, and a non-null material still returns null here whenever
        // its getUrl does.
        return material == null ? null : material.getUrl();
    }

    /**
     * The request for the material's video, cached under the app's cache directory.
     */
    public static SessionConfig createSessionConfig(Context context, MaterialMeta material) {
        // The absolute path of context.getCacheDir() becomes buildRequest's first argument. Both
        // context and material must be non-null, or this throws NullPointerException.
        return buildRequest(context.getCacheDir().getAbsolutePath(), material);
    }

    /** Dynamic creative data of this material (template id in {@code a}, creative json in {@code data}); null when none. */
    public com.bumptech.glide.f_2 getImageLoader() {
        return null;
    }

    /** The material's own id, for reports. */
    public String getMetaId() {
        // Subclasses that don't override this report an empty string rather than null, and
        // getChannelName behaves the same way.
        return "";
    }

    /** The name of the channel the material came through, for reports. */
    public String getChannelName() {
        return "";
    }

    /** How a click opens the material's link (0 when unset). */
    public int getOpenType() {
        return 0;
    }

    /**
     * Set only by markReported and never cleared in this class.
     */
    private boolean reported;

    /** Marks this material as reported, so its report is sent once. */
    public void markReported() {
        reported = true;
    }

    /** A valid material is non-null and says it is valid. */
    public static boolean isValid(MaterialMeta material) {
        // Static overload of the instance isValid: a null material gives false instead of
        // throwing.
        return material != null && material.isValid();
    }

    /** Fresh report parameters for the material; the callers put the material and its slot in. */
    public static reporting.EventParams createEventParams(Context context, MaterialMeta material) {
        // Returns a new, empty parameter object on every call.
        return new reporting.EventParams();
    }

    /** The package of the device's default web browser, or null when none resolves. */
    public static String getBrowserPackage(Context context, MaterialMeta material) {
        if (context == null) {
            return null;
        }
        try {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("http://"));
            android.content.pm.ResolveInfo info = context.getPackageManager().resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
                return null;
            }
            return info.activityInfo.packageName;
        } catch (Throwable th) {
            return null;
        }
    }
}

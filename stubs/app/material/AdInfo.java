// Stand-in for app.material.AdInfo (the merged ad SDK code): a parsed ad material; it answers from its own fields and is empty otherwise.
package app.material;

import app.ads.callbacks2.AdRequest2;
import ad.telemetry.PlayableToolError;
import ads.settings.AdSettings;
import app.model.NativeAdInfo;
import app.options.RequestOptions;
import app.render.RenderInfo;
import app.report.FeedTimer;
import app.request.AdRequest;
import app.track.TrackInfo;
import com.google.android.gms.internal.ads.G2_2;
import com.google.android.gms.internal.ads.ub_2;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class AdInfo extends MaterialMeta {
    public Object adId;

    public Object creativeId;

    public app.material.AdDownloadInfo downloadInfo;

    public Object extra;

    public Object id;

    public Object logExtra;

    public Object source;

    public int type;

    @Override public boolean isExpired() { return false; }
    @Override public int getStyle() { return 0; }
    @Override public void pause() { }
    @Override public int getVideoWidth() { return 0; }
    @Override public String getSessionId() { return null; }
    @Override public void setMuted(boolean value) { }
    @Override public int getMode() { return 0; }
    @Override public int getImageMode() { return 0; }
    @Override public int getRenderType() { return 0; }
    @Override public NativeAdInfo getImage() { return null; }
    @Override public List<AdItem> getImages() { return null; }
    @Override public String getBidId() { return null; }
    @Override public String getTitle() { return null; }
    @Override public AdItem getAdItem() { return null; }
    @Override public List getItems() { return null; }
    @Override public boolean isClickable() { return false; }
    @Override public boolean isVideoReady() { return false; }
    @Override public int getLevel() { return 0; }
    @Override public void resume() { }
    @Override public AdRequest getAdRequest() { return null; }
    @Override public String getSubtitle() { return null; }
    @Override public boolean isRewarded() { return false; }
    @Override public int getState() { return 0; }
    @Override public void load() { }
    @Override public boolean isEndCard() { return false; }
    @Override public FeedTimer getFeedTimer() { return null; }
    @Override public NativeAdInfo getCoverImage() { return null; }
    @Override public NativeAdInfo getAdConfig() { return null; }
    @Override public G2_2 getInteraction() { return null; }
    @Override public boolean isInstalled() { return false; }
    @Override public int getAdType() { return type; }
    @Override public String getName() { return null; }
    @Override public long getStartTime() { return 0; }
    @Override public void destroy() { }
    @Override public int getPriority() { return 0; }
    @Override public void show() { }
    @Override public JSONObject getMetaJson() { return null; }
    @Override public String getAdTitle() { return null; }
    @Override public int getDuration() { return 0; }
    @Override public String getUnitId() { return null; }
    @Override public int getIndex() { return 0; }
    @Override public String getSlotId() { return null; }
    @Override public long getExpireTime() { return 0; }
    @Override public String getType() { return null; }
    @Override public String getTag() { return null; }
    @Override public int getClickCount() { return 0; }
    @Override public int getMaterialType() { return 0; }
    @Override public int getCreativeType() { return 0; }
    @Override public boolean isMuted() { return false; }
    @Override public int getRetryCount() { return 0; }
    @Override public int getRetries() { return 0; }
    @Override public float getRating() { return 0; }
    @Override public RenderInfo getRenderInfo() { return null; }
    @Override public String getHost() { return null; }
    @Override public String getData() { return null; }
    @Override public boolean isSkipped() { return false; }
    @Override public double getPrice() { return 0; }
    @Override public String getPackageName() { return null; }
    @Override public PlayableToolError getToolError() { return null; }
    @Override public JSONObject getExtraJson() { return null; }
    @Override public void resetVideo() { }
    @Override public boolean isFinished() { return false; }
    @Override public String getDescription() { return null; }
    @Override public long getLoadTime() { return 0; }
    @Override public int getErrorCode() { return 0; }
    @Override public boolean isTimeout() { return false; }
    @Override public boolean isRunning() { return false; }
    @Override public AdDownloadInfo getLandingPage() { return null; }
    @Override public int getBitrate() { return 0; }
    @Override public int getStatus() { return 0; }
    @Override public NativeAdInfo getImpression() { return null; }
    @Override public int getFrameRate() { return 0; }
    @Override public String getUrl() { return null; }
    @Override public int getOrientation() { return 0; }
    @Override public int getMinValue() { return 0; }
    @Override public void reset() { }
    @Override public AdDelegate getAdDelegate() { return null; }
    @Override public int getMaxValue() { return 0; }
    @Override public String getMd5() { return null; }
    @Override public boolean isPaused() { return false; }
    @Override public List getTrackers() { return null; }
    @Override public JSONObject getExtraData() { return null; }
    @Override public boolean isCached() { return false; }
    @Override public String getIconUrl() { return null; }
    @Override public void setClosed(boolean closed) { }
    @Override public boolean isDownloaded() { return false; }
    @Override public String getLabel() { return null; }
    @Override public boolean isFailed() { return false; }
    @Override public com.bumptech.glide.f_2 getCreative() { return null; }
    @Override public String getSource() { return source == null ? null : source.toString(); }
    @Override public boolean isEnabled() { return false; }
    @Override public List getFields() { return null; }
    @Override public boolean isLocked() { return false; }
    @Override public int getOffset() { return 0; }
    @Override public boolean isHidden() { return false; }
    @Override public boolean isPreloaded() { return false; }
    @Override public int getRepeatCount() { return 0; }
    @Override public RequestOptions getOptions() { return null; }
    @Override public boolean isNew() { return false; }
    @Override public boolean isDisabled() { return false; }
    @Override public boolean isSelected() { return false; }
    @Override public AdSettings getSettings() { return null; }
    @Override public boolean isBlocked() { return false; }
    @Override public AdDownloadInfo getApkInfo() { return null; }
    @Override public int getRewardAmount() { return 0; }
    @Override public boolean isDirty() { return false; }
    @Override public JSONObject getRewardInfo() { return null; }
    @Override public int getSeq() { return 0; }
    @Override public int getWeight() { return 0; }
    @Override public int getCount() { return 0; }
    @Override public boolean isValid() { return false; }
    @Override public int getDisplayCount() { return 0; }
    @Override public int getHeight() { return 0; }
    @Override public PlayableWebCallback getPlacement() { return null; }
    @Override public int getLastState() { return 0; }
    @Override public String getCta() { return null; }
    @Override public String getClickUrl() { return null; }
    @Override public Map getExtras() { return null; }
    @Override public String getBrand() { return null; }
    @Override public boolean isUpdated() { return false; }
    @Override public String getDeepLink() { return null; }
    @Override public void setSelected(boolean selected) { }
    @Override public void cancel() { }
    @Override public boolean isReady() { return false; }
    @Override public int getPlayStatus() { return 0; }
    @Override public int getWidth() { return 0; }
    @Override public boolean isLoading() { return false; }
    @Override public int getId() { return 0; }
    @Override public int getBudget() { return 0; }
    @Override public List getChildren() { return null; }
    @Override public void setState(int state) { }
    @Override public String[] getPermissions() { return null; }
    @Override public boolean isActive() { return false; }
    @Override public void release() { }
    @Override public ub_2 getVideoInfo() { return null; }
    @Override public void setSize(int width, int height) { }
    @Override public String getAdId() { return adId == null ? null : adId.toString(); }
    @Override public int getViewabilityType() { return 0; }
    @Override public void printDebugInfo() { }
    @Override public AdItem getInfo() { return null; }
    @Override public model.TemplateRecord getUgenTemplate() { return null; }
    @Override public model.TemplateRecord getEndcardTemplate() { return null; }
    @Override public String getStyleId() { return null; }
    @Override public String getCreativeId() { return creativeId == null ? null : creativeId.toString(); }
    @Override public String getRequestId() { return null; }
    @Override public String getLogExtra() { return logExtra == null ? null : logExtra.toString(); }
    @Override public int getAdSlotType() { return 0; }
    @Override public int getInteractionType() { return 0; }
    @Override public int getInteractionMethod() { return 0; }
    @Override public int getPreloadH5Type() { return 0; }
    @Override public void setTimeout(long timeout) { }
    @Override public TrackInfo getTrackInfo() { return null; }
    @Override public void setAdInfo(NativeAdInfo info) { }
    @Override public boolean isVisible() { return false; }
    @Override public String getAppName() { return null; }
    @Override public void setToolError(PlayableToolError error) { }
    @Override public void finish() { }
    @Override public boolean isShown() { return false; }
    @Override public int getSort() { return 0; }
    @Override public void refresh() { }
    @Override public void recycle() { }
    @Override public int getStrategy() { return 0; }
    @Override public int getClickOtherFlag() { return 0; }
    @Override public MaterialInfo.PlayerState getPlayerState() { return null; }
    @Override public MaterialInfo.EndcardConfig getEndcardConfig() { return null; }
    @Override public MaterialInfo.PlayableConfig getPlayableConfig() { return null; }
    @Override public MaterialInfo.EndcardVideo getEndcardVideo() { return null; }
    @Override public MaterialInfo.LoadingConfig getLoadingConfig() { return null; }
    @Override public MaterialInfo.LandingConfig getLandingConfig() { return null; }
    @Override public AdDownloadInfo getDownloadInfo() { return downloadInfo; }
    @Override public JSONObject getMaterialJson() { return null; }
    @Override public int getRenderMode() { return 0; }
    @Override public boolean isPlayableLoadingShown() { return false; }
    @Override public int getSlotType() { return 0; }
    @Override public AdRequest2 getAdSlot() { return null; }
    @Override public int getRitId() { return 0; }
    @Override public int getSkipDuration() { return 0; }
    @Override public int getDownloadMode() { return 0; }
    @Override public boolean isInteractive() { return false; }
    @Override public MaterialInfo.AppInfo getAppInfo() { return null; }
    @Override public MaterialInfo.Icon getIcon() { return null; }
    @Override public String getAppTitle() { return null; }
    @Override public boolean needsLoadingCheck() { return false; }
}

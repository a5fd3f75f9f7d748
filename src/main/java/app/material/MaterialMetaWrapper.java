/*
 * Presents a MaterialHolder's material as a MaterialMeta by forwarding each abstract method, along
 * with equals and hashCode, to a delegate taken from the holder at construction. The wrapper keeps
 * no copy of the material's values: setters write straight to the delegate, and calls such as
 * load, pause or destroy act on the delegate. The methods MaterialMeta implements itself are not
 * overridden here, so they run the base versions on the wrapper rather than asking the delegate.
 * These include getAdSize, getImageLoader, getMetaId, getChannelName, getOpenType and
 * markReported.
 */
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

public final class MaterialMetaWrapper
        extends MaterialMeta {
    /**
     * The delegate is read from the holder only in the constructor, so the wrapper keeps
     * forwarding to that first object unless delegate itself is reassigned.
     */
    public final MaterialHolder holder;
    /**
     * Target of every forwarded call. It is public and non-final, so assigning it redirects all
     * later calls at once, and a null here makes each forwarding method throw
     * NullPointerException.
     */
    public MaterialMeta delegate;
    public boolean checked;

    /**
     * holder must be non-null, and the result of its getDelegate is captured immediately.
     */
    public MaterialMetaWrapper(MaterialHolder holder) {
        this.holder = holder;
        this.delegate = holder.getDelegate();
    }

    @Override
    public final boolean isExpired() {
        return this.delegate.isExpired();
    }

    @Override
    public final int getStyle() {
        return this.delegate.getStyle();
    }

    @Override
    public final void pause() {
        // Lifecycle calls such as pause, resume, destroy, release, recycle, cancel and finish
        // change only the delegate; the wrapper has nothing of its own to pause or free.
        this.delegate.pause();
    }

    @Override
    public final int getVideoWidth() {
        // Becomes the fourth SessionConfig argument when the wrapper is passed to buildRequest.
        return this.delegate.getVideoWidth();
    }

    @Override
    public final String getSessionId() {
        return this.delegate.getSessionId();
    }

    @Override
    public final void setMuted(boolean value) {
        // The wrapper stores nothing here, so the value goes only to the delegate, and isMuted is
        // answered by the delegate as well.
        this.delegate.setMuted(value);
    }

    @Override
    public final int getMode() {
        return this.delegate.getMode();
    }

    @Override
    public final int getImageMode() {
        return this.delegate.getImageMode();
    }

    @Override
    public final int getRenderType() {
        return this.delegate.getRenderType();
    }

    @Override
    public final NativeAdInfo getImage() {
        return this.delegate.getImage();
    }

    @Override
    public final List getImages() {
        return this.delegate.getImages();
    }

    @Override
    public final String getBidId() {
        return this.delegate.getBidId();
    }

    @Override
    public final String getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public final AdItem getAdItem() {
        return this.delegate.getAdItem();
    }

    @Override
    public final List getItems() {
        return this.delegate.getItems();
    }

    @Override
    public final boolean isClickable() {
        return this.delegate.isClickable();
    }

    @Override
    public final boolean isVideoReady() {
        return this.delegate.isVideoReady();
    }

    @Override
    public final int getLevel() {
        return this.delegate.getLevel();
    }

    @Override
    public final void resume() {
        this.delegate.resume();
    }

    @Override
    public final AdRequest getAdRequest() {
        return this.delegate.getAdRequest();
    }

    @Override
    public final String getSubtitle() {
        return this.delegate.getSubtitle();
    }

    @Override
    public final boolean isRewarded() {
        return this.delegate.isRewarded();
    }

    @Override
    public final int getState() {
        return this.delegate.getState();
    }

    @Override
    public final void load() {
        // buildRequest calls load on whatever MaterialMeta it receives, so passing the wrapper
        // loads the delegate before the delegate's values are read.
        this.delegate.load();
    }

    @Override
    public final boolean isEndCard() {
        // isEndCardType reads this and getStatus, and both come from the same delegate.
        return this.delegate.isEndCard();
    }

    @Override
    public final FeedTimer getFeedTimer() {
        return this.delegate.getFeedTimer();
    }

    @Override
    public final NativeAdInfo getCoverImage() {
        return this.delegate.getCoverImage();
    }

    @Override
    public final NativeAdInfo getAdConfig() {
        // isFirstCategory, isSpecialCategory and isCategoryOne read category or kind from the
        // delegate's config object, not from any copy held here.
        return this.delegate.getAdConfig();
    }

    @Override
    public final G2_2 getInteraction() {
        return this.delegate.getInteraction();
    }

    @Override
    public final boolean isInstalled() {
        return this.delegate.isInstalled();
    }

    @Override
    public final int getAdType() {
        // Through the wrapper, getMaterialId still requires the delegate's ad type to be 8.
        return this.delegate.getAdType();
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final long getStartTime() {
        // Comes from the delegate, not from the startTime field the wrapper inherits; that field
        // is separate and starts at 0.
        return this.delegate.getStartTime();
    }

    @Override
    public final void destroy() {
        // delegate stays assigned afterwards, so later calls through the wrapper still reach the
        // same object.
        this.delegate.destroy();
    }

    @Override
    public final int getPriority() {
        return this.delegate.getPriority();
    }

    @Override
    public final void show() {
        this.delegate.show();
    }

    @Override
    public final JSONObject getMetaJson() {
        return this.delegate.getMetaJson();
    }

    @Override
    public final String getAdTitle() {
        return this.delegate.getAdTitle();
    }

    @Override
    public final int getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final String getUnitId() {
        return this.delegate.getUnitId();
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public final String getSlotId() {
        return this.delegate.getSlotId();
    }

    @Override
    public final long getExpireTime() {
        return this.delegate.getExpireTime();
    }

    @Override
    public final String getType() {
        return this.delegate.getType();
    }

    @Override
    public final String getTag() {
        return this.delegate.getTag();
    }

    @Override
    public final int getClickCount() {
        return this.delegate.getClickCount();
    }

    @Override
    public final int getMaterialType() {
        // Drives the type code buildRequest computes for the wrapper: 3 gives 4, 7 gives 1, 8
        // gives 2, anything else 3.
        return this.delegate.getMaterialType();
    }

    @Override
    public final int getCreativeType() {
        return this.delegate.getCreativeType();
    }

    @Override
    public final boolean isMuted() {
        return this.delegate.isMuted();
    }

    @Override
    public final int getRetryCount() {
        // This is the value buildRequest passes to SessionConfig; getRetries is a separate
        // forwarder.
        return this.delegate.getRetryCount();
    }

    @Override
    public final int getRetries() {return this.delegate.getRetries();}

    @Override
    public final float getRating() {
        return this.delegate.getRating();
    }

    @Override
    public final RenderInfo getRenderInfo() {
        return this.delegate.getRenderInfo();
    }

    @Override
    public final String getHost() {
        return this.delegate.getHost();
    }

    @Override
    public final String getData() {
        return this.delegate.getData();
    }

    @Override
    public final boolean isSkipped() {
        return this.delegate.isSkipped();
    }

    @Override
    public final double getPrice() {
        return this.delegate.getPrice();
    }

    @Override
    public final String getPackageName() {
        return this.delegate.getPackageName();
    }

    @Override
    public final PlayableToolError getToolError() {
        return this.delegate.getToolError();
    }

    @Override
    public final JSONObject getExtraJson() {
        return this.delegate.getExtraJson();
    }

    @Override
    public final void resetVideo() {
        this.delegate.resetVideo();
    }

    @Override
    public final boolean isFinished() {
        return this.delegate.isFinished();
    }

    @Override
    public final String getDescription() {
        return this.delegate.getDescription();
    }

    @Override
    public final long getLoadTime() {
        return this.delegate.getLoadTime();
    }

    @Override
    public final int getErrorCode() {
        return this.delegate.getErrorCode();
    }

    @Override
    public final boolean isTimeout() {
        return this.delegate.isTimeout();
    }

    @Override
    public final boolean isRunning() {
        return this.delegate.isRunning();
    }

    @Override
    public final AdDownloadInfo getLandingPage() {
        return this.delegate.getLandingPage();
    }

    @Override
    public final int getBitrate() {
        return this.delegate.getBitrate();
    }

    @Override
    public final int getStatus() {
        // With the delegate at status 50, isEndCardType on the wrapper is true even if isEndCard
        // is false.
        return this.delegate.getStatus();
    }

    /**
     * buildRequest passes this and getCoverImage as the second and third SessionConfig arguments.
     */
    @Override
    public final NativeAdInfo getImpression() {
        return this.delegate.getImpression();
    }

    @Override
    public final int getFrameRate() {
        return this.delegate.getFrameRate();
    }

    @Override
    public final String getUrl() {
        // getDirectLandingUrl on the wrapper returns exactly the delegate's value, null included.
        return this.delegate.getUrl();
    }

    @Override
    public final int getOrientation() {
        return this.delegate.getOrientation();
    }

    @Override
    public final int getMinValue() {
        return this.delegate.getMinValue();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final AdDelegate getAdDelegate() {
        return this.delegate.getAdDelegate();
    }

    @Override
    public final int getMaxValue() {
        return this.delegate.getMaxValue();
    }

    @Override
    public final String getMd5() {
        return this.delegate.getMd5();
    }

    @Override
    public final boolean isPaused() {
        return this.delegate.isPaused();
    }

    @Override
    public final List getTrackers() {
        return this.delegate.getTrackers();
    }

    @Override
    public final JSONObject getExtraData() {
        return this.delegate.getExtraData();
    }

    @Override
    public final boolean isCached() {
        return this.delegate.isCached();
    }

    @Override
    public final String getIconUrl() {
        return this.delegate.getIconUrl();
    }

    @Override
    public final void setClosed(boolean closed) {
        this.delegate.setClosed(closed);
    }

    @Override
    public final boolean isDownloaded() {
        return this.delegate.isDownloaded();
    }

    @Override
    public final String getLabel() {
        return this.delegate.getLabel();
    }

    @Override
    public final boolean isFailed() {
        return this.delegate.isFailed();
    }

    @Override
    public final com.bumptech.glide.f_2 getCreative() {
        // Returns the delegate's creative, while getImageLoader, which is not overridden, still
        // gives the base null.
        return this.delegate.getCreative();
    }

    @Override
    public final String getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final boolean equals(Object o) {
        // o is judged by the delegate's own equals. For a delegate using Object's identity equals,
        // wrapper.equals(delegate) is true.
        return this.delegate.equals(o);
    }

    @Override
    public final List getFields() {
        return this.delegate.getFields();
    }

    @Override
    public final boolean isLocked() {
        return this.delegate.isLocked();
    }

    @Override
    public final int getOffset() {
        return this.delegate.getOffset();
    }

    @Override
    public final boolean isHidden() {
        return this.delegate.isHidden();
    }

    @Override
    public final boolean isPreloaded() {
        return this.delegate.isPreloaded();
    }

    @Override
    public final int getRepeatCount() {
        return this.delegate.getRepeatCount();
    }

    @Override
    public final RequestOptions getOptions() {
        return this.delegate.getOptions();
    }

    @Override
    public final boolean isNew() {
        return this.delegate.isNew();
    }

    @Override
    public final boolean isDisabled() {
        return this.delegate.isDisabled();
    }

    @Override
    public final int hashCode() {
        // Matches the delegate's hash code, which keeps it consistent with the delegated equals.
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isSelected() {
        return this.delegate.isSelected();
    }

    @Override
    public final AdSettings getSettings() {
        return this.delegate.getSettings();
    }

    @Override
    public final boolean isBlocked() {
        return this.delegate.isBlocked();
    }

    @Override
    public final AdDownloadInfo getApkInfo() {
        return this.delegate.getApkInfo();
    }

    @Override
    public final int getRewardAmount() {
        return this.delegate.getRewardAmount();
    }

    @Override
    public final boolean isDirty() {
        return this.delegate.isDirty();
    }

    @Override
    public final JSONObject getRewardInfo() {
        return this.delegate.getRewardInfo();
    }

    @Override
    public final int getSeq() {
        return this.delegate.getSeq();
    }

    @Override
    public final int getWeight() {
        return this.delegate.getWeight();
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final boolean isValid() {
        // The static MaterialMeta.isValid calls this, so a non-null wrapper is valid exactly when
        // its delegate says so.
        return this.delegate.isValid();
    }

    @Override
    public final int getDisplayCount() {
        return this.delegate.getDisplayCount();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final PlayableWebCallback getPlacement() {
        return this.delegate.getPlacement();
    }

    @Override
    public final int getLastState() {
        return this.delegate.getLastState();
    }

    @Override
    public final String getCta() {
        return this.delegate.getCta();
    }

    @Override
    public final String getClickUrl() {
        return this.delegate.getClickUrl();
    }

    @Override
    public final Map getExtras() {
        return this.delegate.getExtras();
    }

    @Override
    public final String getBrand() {
        return this.delegate.getBrand();
    }

    @Override
    public final boolean isUpdated() {
        return this.delegate.isUpdated();
    }

    @Override
    public final String getDeepLink() {
        return this.delegate.getDeepLink();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.delegate.setSelected(selected);
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final int getPlayStatus() {
        return this.delegate.getPlayStatus();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public final int getId() {
        return this.delegate.getId();
    }

    @Override
    public final int getBudget() {
        return this.delegate.getBudget();
    }

    @Override
    public final List getChildren() {
        return this.delegate.getChildren();
    }

    @Override
    public final void setState(int state) {
        // Like the other setters here (setSelected, setClosed, setSize, setTimeout, setAdInfo,
        // setToolError), keeps nothing on the wrapper; getState and getLastState are read from the
        // delegate.
        this.delegate.setState(state);
    }

    @Override
    public final String[] getPermissions() {
        return this.delegate.getPermissions();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final ub_2 getVideoInfo() {
        return this.delegate.getVideoInfo();
    }

    @Override
    public final void setSize(int width, int height) {
        this.delegate.setSize(width, height);
    }

    @Override
    public final void setTimeout(long timeout) {
        this.delegate.setTimeout(timeout);
    }

    @Override
    public final TrackInfo getTrackInfo() {
        return this.delegate.getTrackInfo();
    }

    @Override
    public final void setAdInfo(NativeAdInfo info) {
        this.delegate.setAdInfo(info);
    }

    @Override
    public final boolean isVisible() {
        return this.delegate.isVisible();
    }

    @Override
    public final String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public final void setToolError(PlayableToolError error) {
        this.delegate.setToolError(error);
    }

    @Override
    public final void finish() {
        this.delegate.finish();
    }

    @Override
    public final boolean isShown() {
        // getEnabledMaterialId on the wrapper returns null unless the delegate reports true here.
        return this.delegate.isShown();
    }

    @Override
    public final int getSort() {
        return this.delegate.getSort();
    }

    @Override
    public final void refresh() {
        this.delegate.refresh();
    }

    @Override
    public final void recycle() {
        this.delegate.recycle();
    }

    @Override
    public final int getStrategy() {
        return this.delegate.getStrategy();
    }

    @Override
    public final String getAdId() {
        return this.delegate.getAdId();
    }

    @Override
    public final int getViewabilityType() {
        return this.delegate.getViewabilityType();
    }

    @Override
    public final void printDebugInfo() {
        this.delegate.printDebugInfo();
    }

    @Override
    public final AdItem getInfo() {
        return this.delegate.getInfo();
    }

    @Override
    public final model.TemplateRecord getUgenTemplate() {
        return this.delegate.getUgenTemplate();
    }

    @Override
    public final model.TemplateRecord getEndcardTemplate() {
        return this.delegate.getEndcardTemplate();
    }

    @Override
    public final String getStyleId() {
        return this.delegate.getStyleId();
    }

    @Override
    public final String getCreativeId() {
        return this.delegate.getCreativeId();
    }

    @Override
    public final String getRequestId() {
        return this.delegate.getRequestId();
    }

    @Override
    public final String getLogExtra() {
        return this.delegate.getLogExtra();
    }

    @Override
    public final int getAdSlotType() {
        return this.delegate.getAdSlotType();
    }

    @Override
    public final int getInteractionType() {
        return this.delegate.getInteractionType();
    }

    @Override
    public final int getInteractionMethod() {
        return this.delegate.getInteractionMethod();
    }

    @Override
    public final int getPreloadH5Type() {
        return this.delegate.getPreloadH5Type();
    }

    @Override
    public final int getClickOtherFlag() {
        return this.delegate.getClickOtherFlag();
    }

    @Override
    public final MaterialInfo.PlayerState getPlayerState() {
        return this.delegate.getPlayerState();
    }

    @Override
    public final MaterialInfo.EndcardConfig getEndcardConfig() {
        // isImageEndcard and isDownloadEndcard compare this config's style with 2 and 3.
        return this.delegate.getEndcardConfig();
    }

    @Override
    public final MaterialInfo.PlayableConfig getPlayableConfig() {
        return this.delegate.getPlayableConfig();
    }

    @Override
    public final MaterialInfo.EndcardVideo getEndcardVideo() {
        // isVideoEndcard needs the delegate to return this non-null with a non-empty url.
        return this.delegate.getEndcardVideo();
    }

    @Override
    public final MaterialInfo.LoadingConfig getLoadingConfig() {
        // hasLoadingPage reads the config string of the delegate's loading config.
        return this.delegate.getLoadingConfig();
    }

    @Override
    public final MaterialInfo.LandingConfig getLandingConfig() {
        return this.delegate.getLandingConfig();
    }

    @Override
    public final AdDownloadInfo getDownloadInfo() {
        return this.delegate.getDownloadInfo();
    }

    @Override
    public final JSONObject getMaterialJson() {
        return this.delegate.getMaterialJson();
    }

    @Override
    public final int getRenderMode() {
        return this.delegate.getRenderMode();
    }

    @Override
    public final boolean isPlayableLoadingShown() {
        return this.delegate.isPlayableLoadingShown();
    }

    @Override
    public final int getSlotType() {
        return this.delegate.getSlotType();
    }

    @Override
    public final AdRequest2 getAdSlot() {
        return this.delegate.getAdSlot();
    }

    @Override
    public final int getRitId() {
        return this.delegate.getRitId();
    }

    @Override
    public final int getSkipDuration() {
        return this.delegate.getSkipDuration();
    }

    @Override
    public final int getDownloadMode() {
        return this.delegate.getDownloadMode();
    }

    @Override
    public final boolean isInteractive() {
        return this.delegate.isInteractive();
    }

    @Override
    public final MaterialInfo.AppInfo getAppInfo() {
        return this.delegate.getAppInfo();
    }

    @Override
    public final MaterialInfo.Icon getIcon() {
        return this.delegate.getIcon();
    }

    @Override
    public final String getAppTitle() {
        return this.delegate.getAppTitle();
    }

    /**
     * Because this class is final and concrete, any new abstract method in MaterialMeta needs a
     * forwarder here too, or the class won't compile.
     */
    @Override
    public final boolean needsLoadingCheck() {
        return this.delegate.needsLoadingCheck();
    }
}

/*
 * Holds an ad's MRAID-style state and exposes it to page script through @JavascriptInterface
 * methods, which script can reach only after the object is registered on a WebView with
 * addJavascriptInterface. The getters render the stored value objects as JSON text. The three
 * setters rebuild the expand, resize and orientation properties by searching the incoming JSON
 * text for keys. close and expand forward to the optional ad loader and then move state. state
 * starts at Loading, and sizes, positions and app orientation stay fixed from construction.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import camera.MultiRoleHolder;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.LinkedHashSet;

import ads.nativeui.BannerAdLoader;
import kotlin.jvm.internal.Intrinsics;
import text.IndentTrimmer;
import text.StringUtils;

public final class MraidBridge {
    public final MultiRoleHolder adLoader;
    /**
     * Lifecycle state that getState reports through its value. It is set to Loading in the
     * constructor, HIDDEN by close and Expanded by expand.
     */
    public LoadState state;
    /**
     * The three property fields are replaced whole by their setters, so a getter reads one
     * complete object from a single set call.
     */
    public ExpandProperties expandProperties;
    public ResizeProperties resizeProperties;
    public OrientationProperties orientationProperties;
    public final CurrentAppOrientation currentAppOrientation;
    public final Dimensions maxSize;
    public final Dimensions screenSize;
    public final Position currentPosition;
    public final Position defaultPosition;
    /**
     * Names of events registered by page script. As a set it keeps one entry when the same name is
     * added twice, and it preserves insertion order.
     */
    public final LinkedHashSet eventListeners;

    public MraidBridge(ExpandProperties expandProperties, ResizeProperties resizeProperties, OrientationProperties orientationProperties, CurrentAppOrientation currentAppOrientation,
                       Dimensions maxSize, Dimensions screenSize, Position currentPosition, Position defaultPosition, MultiRoleHolder adLoader) {
        LoadState state1 = LoadState.Loading;
        this.state = state1;
        ExpandProperties expandProperties1 = expandProperties;
        ResizeProperties resizeProperties1 = resizeProperties;
        OrientationProperties orientationProperties1 = orientationProperties;
        CurrentAppOrientation currentAppOrientation1 = currentAppOrientation;
        Dimensions dimensions = maxSize;
        Dimensions dimensions2 = screenSize;
        Position position = currentPosition;
        Position position2 = defaultPosition;
        // adLoader may be null. close and expand check it before use, and with no loader they only
        // change state.
        MultiRoleHolder multiRoleHolder = adLoader;
        this.expandProperties = expandProperties1;
        this.resizeProperties = resizeProperties1;
        this.orientationProperties = orientationProperties1;
        this.currentAppOrientation = currentAppOrientation1;
        this.maxSize = dimensions;
        this.screenSize = dimensions2;
        this.currentPosition = position;
        this.defaultPosition = position2;
        this.adLoader = multiRoleHolder;
        // Starts empty, and only addEventListener and removeEventListener change it.
        this.eventListeners = new LinkedHashSet<>();
    }

    @JavascriptInterface
    public final void addEventListener(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventListeners.add(event);
    }

    @JavascriptInterface
    public final void close() {
        // When a loader is present, its primary is cast to BannerAdLoader and its secondary to
        // AdLoaderListener, so a holder carrying other types throws ClassCastException before
        // state changes. pending is cleared before handleLoadError is called with LOADED_ERROR.
        MultiRoleHolder multiRoleHolder = this.adLoader;
        if (multiRoleHolder != null) {
            BannerAdLoader primary = (BannerAdLoader) multiRoleHolder.primary;
            primary.pending = false;
            primary.handleLoadError((AdLoaderListener) multiRoleHolder.secondary, ErrorCode.LOADED_ERROR);
        }
        // Assigned after the loader call, so state becomes HIDDEN only if that call returns
        // normally. With no loader it is set directly.
        this.state = LoadState.HIDDEN;
    }

    @JavascriptInterface
    public final void expand(String url) {
        // The url argument is never read. The loader is told the ad loaded, and then state moves
        // to Expanded.
        MultiRoleHolder multiRoleHolder = this.adLoader;
        if (multiRoleHolder != null) {
            multiRoleHolder.notifyLoaded();
        }
        this.state = LoadState.Expanded;
    }

    @JavascriptInterface
    public final String getCurrentAppOrientation() {
        CurrentAppOrientation appOrientation = this.currentAppOrientation;
        Intrinsics.checkNotNullParameter(appOrientation, "<this>");
        // The orientation is inserted by string concatenation, so its toString text appears
        // between the quotes, and locked is always written as true.
        return IndentTrimmer.trimIndent("\n        {\n            \"orientation\": \"" + appOrientation.orientation + "\",\n            \"locked\": true\n        }\n    ");
    }

    @JavascriptInterface
    public final String getCurrentPosition() {
        Position position = this.currentPosition;
        Intrinsics.checkNotNullParameter(position, "<this>");
        // x and y are always 0. Only width and height come from currentPosition, which is final,
        // so repeated calls return the same text.
        return IndentTrimmer.trimIndent("{\n        \"x\": 0,\n        \"y\": 0,\n        \"width\": " + position.width + ",\n        \"height\": " + position.height + "\n    }");
    }

    @JavascriptInterface
    public final String getDefaultPosition() {
        Position position = this.defaultPosition;
        Intrinsics.checkNotNullParameter(position, "<this>");
        return IndentTrimmer.trimIndent("{\n        \"x\": 0,\n        \"y\": 0,\n        \"width\": " + position.width + ",\n        \"height\": " + position.height + "\n    }");
    }

    @JavascriptInterface
    public final String getExpandProperties() {
        ExpandProperties properties = this.expandProperties;
        Intrinsics.checkNotNullParameter(properties, "<this>");
        // Reflects the object stored by the constructor or by the last setExpandProperties call
        // that completed.
        return IndentTrimmer.trimIndent("{\n        \"width\": " + properties.width + ",\n        \"height\": " + properties.height + ",\n        \"useCustomClose\": " + properties.useCustomClose + "\n    }");
    }

    @JavascriptInterface
    public final String getMaxSize() {
        Dimensions size = this.maxSize;
        Intrinsics.checkNotNullParameter(size, "<this>");
        return IndentTrimmer.trimIndent("{\n        \"width\": " + size.width + ",\n        \"height\": " + size.height + "\n    }");
    }

    @JavascriptInterface
    public final String getOrientationProperties() {
        OrientationProperties properties = this.orientationProperties;
        Intrinsics.checkNotNullParameter(properties, "<this>");
        return IndentTrimmer.trimIndent("{\n        \"allowOrientationChange\": " + properties.allowOrientationChange + ",\n        \"forceOrientation\": \"" + properties.forceOrientation + "\"\n    }");
    }

    @JavascriptInterface
    public final String getPlacementType() {
        return "inline";
    }

    @JavascriptInterface
    public final String getResizeProperties() {
        ResizeProperties properties = this.resizeProperties;
        Intrinsics.checkNotNullParameter(properties, "<this>");
        // width, height and allowOffscreen are written bare, while customClosePosition is written
        // inside quotes.
        return IndentTrimmer.trimIndent("{\n        \"width\": " + properties.width + ",\n        \"height\": " + properties.height + ",\n        \"customClosePosition\": \"" + properties.customClosePosition + "\",\n        \"allowOffscreen\": " + properties.allowOffscreen + "\n    }");
    }

    @JavascriptInterface
    public final String getScreenSize() {
        Dimensions size = this.screenSize;
        Intrinsics.checkNotNullParameter(size, "<this>");
        return IndentTrimmer.trimIndent("{\n        \"width\": " + size.width + ",\n        \"height\": " + size.height + "\n    }");
    }

    @JavascriptInterface
    public final String getState() {
        // Returns the value string carried by the current LoadState constant.
        return this.state.value;
    }

    @JavascriptInterface
    public final boolean isViewable() {
        return false;
    }

    @JavascriptInterface
    public final void removeEventListener(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventListeners.remove(event);
    }

    @JavascriptInterface
    public final void setExpandProperties(String properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        // Values are found by text search, not by JSON parsing. Each key must appear exactly as
        // "key": with no space before the colon. width and height read up to the next comma, so
        // neither may be the last key, and useCustomClose reads up to the next comma or the
        // closing brace. A non-integer throws NumberFormatException before the field is assigned,
        // so the old properties stay.
        this.expandProperties = new ExpandProperties(Integer.parseInt(StringUtils.trim(StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"width\":"), ",")).toString()), Integer.parseInt(StringUtils.trim(StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"height\":"), ",")).toString()), Boolean.parseBoolean(StringUtils.trim(StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"useCustomClose\":"), "}"), ",")).toString()));
    }

    @JavascriptInterface
    public final void setOrientationProperties(String properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        // allowOrientationChange is the trimmed text after its key up to the next comma, so
        // another key must follow it, and Boolean.parseBoolean yields true only for true in any
        // letter case. forceOrientation is the text between the exact sequence
        // "forceOrientation":" and the next quote, so a space after the colon breaks the match.
        // For example, {"allowOrientationChange": true,"forceOrientation":"portrait"} gives true
        // and portrait.
        this.orientationProperties = new OrientationProperties(Boolean.parseBoolean(StringUtils.trim(StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"allowOrientationChange\":"), ",")).toString()), StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"forceOrientation\":\""), "\""));
    }

    @JavascriptInterface
    public final void setResizeProperties(String properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        // allowOffscreen is read up to the closing brace, not a comma, so it must be the last key,
        // or later pairs join its text and it parses as false. customClosePosition needs
        // "customClosePosition":" with no space after the colon. width and height are read up to
        // the next comma, and a non-integer size throws NumberFormatException before the field is
        // assigned.
        this.resizeProperties = new ResizeProperties(Boolean.parseBoolean(StringUtils.trim(StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"allowOffscreen\":"), "}")).toString()), StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"customClosePosition\":\""), "\""), Integer.parseInt(StringUtils.trim(StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"width\":"), ",")).toString()), Integer.parseInt(StringUtils.trim(StringUtils.substringBefore(StringUtils.substringAfter(properties, "\"height\":"), ",")).toString()));
    }

    @JavascriptInterface
    public final boolean supports(String feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // A switch on a String compares with equals, so names are case-sensitive. Exactly five
        // names return true, and any other text returns false.
        switch (feature) {
            case "inlineVideo":
                return true;
            case "calendar":
                return true;
            case "sms":
                return true;
            case "tel":
                return true;
            case "storePicture":
                return true;
            default:
                break;
        }
        return false;
    }
}

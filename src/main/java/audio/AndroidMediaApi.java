/*
 * Static one-call wrappers around newer Android framework APIs: media capability builders for HDR
 * types and HEVC, display and window-inset rounded corners, ContentInfo builders, package checksum
 * requests and expedited jobs. Each method passes its arguments straight to the framework and
 * returns its result or builder unchanged, so callers must be on an API level that provides the
 * wrapped call.
 */
package audio;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.ApplicationMediaCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class AndroidMediaApi
{
    /**
     * The add* methods return the builder given, so several can be chained on one
     * newMediaCapabilitiesBuilder() result before build().
     */
    public static ApplicationMediaCapabilities.Builder addDolbyVisionType(final ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }
    
    public static ApplicationMediaCapabilities.Builder addHdr10PlusType(final ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }
    
    public static ApplicationMediaCapabilities.Builder addHdr10Type(final ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }
    
    public static ApplicationMediaCapabilities.Builder addHevcMimeType(final ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedVideoMimeType("video/hevc");
    }
    
    public static ApplicationMediaCapabilities.Builder addHlgType(final ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }
    
    /**
     * The framework returns null when the corner at position n is not rounded or its data is
     * unavailable.
     */
    public static RoundedCorner getDisplayRoundedCorner(final int n, final Display display) {
        return display.getRoundedCorner(n);
    }
    
    /**
     * Fixed positions 0 and 1 are read from the insets; as with the display variant, the result
     * can be null.
     */
    public static RoundedCorner getInsetsRoundedCornerAtPosition0(final WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
    
    public static RoundedCorner getInsetsRoundedCornerAtPosition1(final WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
    
    public static ContentInfo.Builder newContentInfoBuilder(final ClipData clipData, final int n) {
        return new ContentInfo.Builder(clipData, n);
    }
    
    public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }
    
    /**
     * Asks for checksums of package s without split APKs, with required types 8 and list as the
     * trusted installers. Results arrive later on the listener, and an unknown package throws
     * NameNotFoundException at once.
     */
    public static void requestChecksums(final PackageManager packageManager, final String s, final ArrayList list, final PackageManager.OnChecksumsReadyListener x4_2) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(s, false, 8, list, x4_2);
    }
    
    /**
     * The three ContentInfo setters change the builder in place and return nothing, so they cannot
     * be chained like the media builder methods.
     */
    public static void setContentExtras(final ContentInfo.Builder builder, final Bundle bundle) {
        builder.setExtras(bundle);
    }
    
    public static void setContentFlags(final ContentInfo.Builder builder, final int n) {
        builder.setFlags(n);
    }
    
    public static void setContentLinkUri(final ContentInfo.Builder builder, final Uri uri) {
        builder.setLinkUri(uri);
    }
    
    public static void setExpedited(final JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}

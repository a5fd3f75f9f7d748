// Stand-in for the ad SDK (app.material.MaterialChecks): holds only the members that the ad code calls.
package app.material;

public class MaterialChecks {
    public static boolean isPlayable(app.material.MaterialMeta p0) { return false; }
    public static boolean isRewardGated(app.material.MaterialMeta p0) { return false; }
    public static boolean isSkippable(app.material.MaterialMeta p0) { return false; }
    public static boolean hasEndCardVideo(app.material.MaterialMeta p0) { return app.material.MaterialMeta.isVideoEndcard(p0); }
    public static boolean isVideo(app.material.MaterialMeta p0) { return false; }
    public static boolean needsResumeHandling(Object p0) { return false; }
    public static boolean shouldTrackBackground(Object p0) { return false; }
    public static boolean supportsResize(app.material.MaterialMeta p0) { return false; }
}

// Stand-in for the ad SDK (model.AdTypeUtils): holds only the members that the ad code calls.
package model;

public class AdTypeUtils {
    public static CharSequence getPlayableExtra(app.material.MaterialMeta p0) { return null; }
    public static int getPlayableTimeout(app.material.MaterialMeta p0) { return 0; }
    public static String getPlayableUrl(app.material.MaterialMeta p0) { return null; }
    public static boolean hasPlayableTimeout(app.material.MaterialMeta p0) { return false; }
    public static boolean hasSecondEndcard(app.material.MaterialMeta p0) { return false; }
    public static boolean isPlayable(app.material.MaterialMeta p0) { return false; }
    public static boolean isPlayableOnly(app.material.MaterialMeta p0) { return false; }
    public static boolean isPlayableWithVideo(Object p0) { return false; }
    public static boolean isSoundControlEnabled(Object p0) { return false; }
}

// Stand-in for the ad SDK's material flag checks.
package app.material;

public final class MaterialFlags {
    private MaterialFlags() {
    }

    /** True when the ad carries no render info, so it has no dynamic show type to report. */
    public static boolean skipsShowType(MaterialMeta ad) {
        return ad == null || ad.getRenderInfo() == null;
    }
}

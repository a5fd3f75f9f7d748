package app.material;

/** Checks on an ad's material: whether it is a playable ad, and whether it was skipped. */
public final class PlayableWebCallback {
    private PlayableWebCallback() {
    }

    /** A playable ad is rendered as an interactive web page; its material type says so (type 3). */
    public static boolean isPlayable(MaterialMeta material) {
        return material != null && material.getMaterialType() == 3;
    }

    /** A playable material is rendered by its own page, so it takes no special category handling. */
    public static boolean check(MaterialMeta material) {
        return isPlayable(material);
    }

    public static boolean isSkipped(MaterialMeta material) {
        return material != null && material.isSkipped();
    }
}

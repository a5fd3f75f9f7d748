/*
 * Holds one asset of a native ad: an id, a required flag stored as an int, and four optional parts
 * (video, title, image and data), any of which may be null. equals compares the ints directly and
 * the parts through NullChecks.areEqual. hashCode folds each field in with a multiplier of 31,
 * using 0 for a missing part.
 */
package ads.nativeui;

import runtime.NullChecks;

public final class NativeAsset {
    public final int assetId;
    /**
     * Kept as an int and compared by value, with no check that it is only 0 or 1.
     */
    public final int required;
    public final AdViewState video;
    public final NativeTitle title;
    public final NativeImage img;
    public final NativeAssetData data;

    public NativeAsset(int id2, int required, AdViewState video, NativeTitle title, NativeImage img, NativeAssetData data) {
        this.assetId = id2;
        this.required = required;
        this.video = video;
        this.title = title;
        this.img = img;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAsset)) {
            return false;
        }
        NativeAsset asset = (NativeAsset) obj;
        // compare assetId
        if (this.assetId != asset.assetId) {
            return false;
        }
        // compare required
        if (this.required != asset.required) {
            return false;
        }
        // compare video
        if (!NullChecks.areEqual(this.video, asset.video)) {
            return false;
        }
        // compare title
        if (!NullChecks.areEqual(this.title, asset.title)) {
            return false;
        }
        // compare img
        if (!NullChecks.areEqual(this.img, asset.img)) {
            return false;
        }
        // compare data
        if (!NullChecks.areEqual(this.data, asset.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.assetId);
        result = 31 * result + Integer.hashCode(this.required);
        // Video and title add the hash of their content and text fields, not their own hashCode,
        // so those inner fields must be non-null when the part is present. Example: id 1, required
        // 0, all parts null gives 31^5 = 28629151.
        result = 31 * result + (this.video == null ? 0 : this.video.content.hashCode());
        result = 31 * result + (this.title == null ? 0 : this.title.text.hashCode());
        result = 31 * result + (this.img == null ? 0 : this.img.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Asset(" +
                "id=" + this.assetId + ", " +
                "required=" + this.required + ", " +
                "video=" + this.video + ", " +
                "title=" + this.title + ", " +
                "img=" + this.img + ", " +
                "data=" + this.data +
                ')';
    }
}

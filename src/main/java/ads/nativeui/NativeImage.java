/*
 * Holds an image asset of a native ad: an int type and a URL, equal only when both match.
 */
package ads.nativeui;

import runtime.NullChecks;

public final class NativeImage {
    public final int type;
    public final String url;

    public NativeImage(int picType, String url) {
        this.type = picType;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeImage)) {
            return false;
        }
        NativeImage image = (NativeImage) obj;
        if (this.type != image.type) {
            return false;
        }
        if (!NullChecks.areEqual(this.url, image.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: type 3 hashes to 31 * 3 + url.hashCode() = 93 + url.hashCode(); url must be
        // non-null here, although equals accepts null.
        int result = Integer.hashCode(this.type);
        result = 31 * result + this.url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Image(type=" + this.type + ", url=" + this.url + ')';
    }
}

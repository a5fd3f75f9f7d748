/*
 * Holds the seven values of one native ad as an immutable value object. equals compares every
 * field null-safely through Objects.equals, and hashCode and toString read the same seven fields.
 */
package app.nativead;

import java.util.Objects;

import hashing.Hashes;

public final class NativeAdData {
    public final String content;
    public final String cta;
    public final String description;
    public final String link;
    public final String logo;
    public final String title;
    public final boolean video;

    public NativeAdData(String title, String description, String logo, String content, boolean video, String cta, String link) {
        this.title = title;
        this.description = description;
        this.logo = logo;
        this.content = content;
        this.video = video;
        this.cta = cta;
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits. A non-NativeAdData or null argument returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdData)) {
            return false;
        }
        NativeAdData nativeAdData = (NativeAdData) obj;
        if (!Objects.equals(this.title, nativeAdData.title)) {
            return false;
        }
        if (!Objects.equals(this.description, nativeAdData.description)) {
            return false;
        }
        if (!Objects.equals(this.logo, nativeAdData.logo)) {
            return false;
        }
        if (!Objects.equals(this.content, nativeAdData.content)) {
            return false;
        }
        // video is compared with ==, and the remaining strings use null-safe equality, so two
        // instances with null cta are equal.
        return this.video == nativeAdData.video && Objects.equals(this.cta, nativeAdData.cta) && Objects.equals(this.link, nativeAdData.link);
    }

    @Override
    public final int hashCode() {
        // title.hashCode() and, below, link.hashCode() are called directly, so hashCode needs both
        // to be non-null even though equals accepts nulls. The other five fields go through
        // Hashes.combine with 31 as the multiplier.
        int hash = Hashes.combine(Hashes.combine(Hashes.combine(this.title.hashCode() * 31, 31, this.description), 31, this.logo), 31, this.content);
        // The boolean adds 1 when true and 0 when false before the next multiply by 31.
        int hash2 = Hashes.combine((hash + (this.video ? 1 : 0)) * 31, 31, this.cta);
        return this.link.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Produces, for example, NativeAd(title=T, des=D, logo=L, content=C, isVideo=false,
        // cta=Go, link=U). Nulls print as "null".
        StringBuilder sb = new StringBuilder("NativeAd(title=");
        sb.append(this.title);
        sb.append(", des=");
        sb.append(this.description);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", isVideo=");
        sb.append(this.video);
        sb.append(", cta=");
        sb.append(this.cta);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(')');
        return sb.toString();
    }
}

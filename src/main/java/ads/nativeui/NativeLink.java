/*
 * Wraps a native ad's click URL, and equality and hashing depend on that URL alone;
 * ActionClickListener opens it in its first action.
 */
package ads.nativeui;

import runtime.NullChecks;

public final class NativeLink {
    public final String url;

    public NativeLink(String link) {
        this.url = link;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeLink)) {
            return false;
        }
        NativeLink link = (NativeLink) obj;
        if (!NullChecks.areEqual(this.url, link.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null url, although equals treats two null URLs as equal.
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "Link(url=" + this.url + ')';
    }
}

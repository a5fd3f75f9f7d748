package model;

import java.util.Objects;

/** One template file: where it is downloaded from and the MD5 its local copy must have. */
public final class TemplateItem {
    public String url;
    public String md5;

    public TemplateItem(String url, String md5) {
        this.url = url;
        this.md5 = md5;
    }

    // getNewItems diffs item lists with contains(), so two items with the same url and md5 are one item.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TemplateItem)) {
            return false;
        }
        TemplateItem other = (TemplateItem) o;
        return Objects.equals(url, other.url) && Objects.equals(md5, other.md5);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, md5);
    }
}

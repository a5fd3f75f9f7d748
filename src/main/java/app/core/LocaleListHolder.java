/*
 * Wraps a locale list so it is compared, hashed and printed by its contents, with DEFAULT built
 * once from the system default list when the class loads. forLanguageTags turns a comma-separated
 * tag string into a holder and falls back to DEFAULT for null or empty input.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
    public static final LocaleListHolder DEFAULT;
    public final LocaleListWrapper localeList;

    static {
        LocaleList list = LocaleLists.getDefault();
        DEFAULT = new LocaleListHolder(new LocaleListWrapper(list));
    }

    public LocaleListHolder(LocaleListWrapper localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LocaleListHolder)) {
            return false;
        }
        LocaleListWrapper otherList = ((LocaleListHolder) other).localeList;
        return this
                .localeList
                .equals(otherList);
    }

    @Override
    public final String toString() {
        return this
                .localeList
                .list
                .toString();
    }

    @Override
    public final int hashCode() {
        return this
                .localeList
                .list
                .hashCode();
    }

    public static LocaleListHolder forLanguageTags(String list) {
        if (list == null || list.isEmpty()) {
            return DEFAULT;
        }
        // The limit of -1 keeps trailing empty pieces, so "en,fr," yields three tags, the last one
        // empty, and so three locales.
        String[] tags = list.split(",", -1);
        Locale[] locales = new Locale[tags.length];
        for (int i = 0; i < locales.length; ++i) {
            locales[i] = LocaleHelper.forLanguageTag(tags[i]);
        }
        LocaleListWrapper wrapper = new LocaleListWrapper(LocaleLists.create(locales));
        return new LocaleListHolder(wrapper);
    }
}

/*
 * Value holder for one language row: a language code, a flag drawable id, a title and a mutable
 * selection flag. Its only constructor fixes urlImage to null and isServer to false. Equality and
 * hashing cover every field including isSelected, so toggling selection changes both, and a model
 * kept in a hash-based collection is no longer found after the flip.
 */
package app.ui.adapter;

import java.util.Objects;

public final class LanguageModel2 {

    public final String language;
    public final int flag;
    /**
     * The only mutable field; the selection coroutines flip it in place on entries of the shared
     * list.
     */
    public boolean isSelected;
    public final String languageTitle;
    public final String urlImage;

    public final boolean isServer;

    public LanguageModel2(String language, int flag, String languageTitle, boolean isSelected) {
        this.language = language;
        this.flag = flag;
        this.isSelected = isSelected;
        this.languageTitle = languageTitle;
        this.urlImage = null;
        this.isServer = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguageModel2)) return false;

        LanguageModel2 that = (LanguageModel2) o;
        // language and languageTitle are dereferenced directly, so both must be non-null; urlImage
        // is compared null-safely.
        if (!language.equals(that.language)) return false;
        if (flag != that.flag) return false;
        if (isSelected != that.isSelected) return false;
        if (!languageTitle.equals(that.languageTitle)) return false;
        if (!Objects.equals(urlImage, that.urlImage)) return false;
        return isServer == that.isServer;
    }

    @Override
    public int hashCode() {
        int result = language.hashCode();
        result = 31 * result + flag;
        result = 31 * result + Boolean.hashCode(isSelected);
        result = 31 * result + languageTitle.hashCode();
        result = 31 * result + (urlImage != null ? urlImage.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isServer);
        return result;
    }

    @Override
    public String toString() {
        return "LanguageModel(language=" + language + ", flag=" + flag + ", isSelected=" + isSelected
                + ", languageTitle=" + languageTitle + ", urlImage=" + urlImage + ", isServer=" + isServer + ")";
    }

}

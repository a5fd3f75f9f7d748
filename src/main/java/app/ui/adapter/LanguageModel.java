/*
 * Language entry with a code, a display title and a mutable selected flag. Equality and hashing
 * include all three, so flipping isSelected changes both.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel  {
    public final String languageCode;
    public final String languageTitle;

    /**
     * The only mutable field. Changing it while the model sits in a hash-based collection breaks
     * lookup there, because hashCode uses it.
     */
    public   boolean isSelected;

    public LanguageModel( String languageCode,
                             String languageTitle,
                            boolean isSelected) {
        this.languageCode = languageCode;
        this.languageTitle = languageTitle;
        this.isSelected = isSelected;
    }


    @Override
    public  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) other;
        if (!Intrinsics.areEqual(this.languageCode, languageModel.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageTitle, languageModel.languageTitle)) {
            return false;
        }
        return this.isSelected == languageModel.isSelected;
    }


    @Override
    public  int hashCode() {
        // Computed as (code*31 + title)*31 + flag, where Boolean.hashCode gives 1231 for true and
        // 1237 for false. A null code or title throws here, whereas equals accepts nulls.
        return Boolean.hashCode(this.isSelected) + (this.languageCode.hashCode() * 31 + this.languageTitle.hashCode()) * 31;
    }

    @Override
    public  String toString() {
        boolean z = this.isSelected;
        return "FirstLanguageModel(languageCode=" + this.languageCode + ", languageTitle=" + this.languageTitle + ", isSelected=" + z + ")";
    }
}

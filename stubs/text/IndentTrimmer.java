// Stand-in for Kotlin's trimIndent: drops blank first and last lines and the common indent.
package text;

public final class IndentTrimmer {

    private IndentTrimmer() {
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}

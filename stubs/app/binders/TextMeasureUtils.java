// Stand-in for app.binders.TextMeasureUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.binders;

public class TextMeasureUtils {
}

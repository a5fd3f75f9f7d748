// Stand-in for app.textview.LocaleHelper: an internal of the merged SDK code; holds only the members its callers use.
package app.textview;

public class LocaleHelper {
    public static java.text.DecimalFormatSymbols getFormatSymbols(Object p0) { return null; }
}

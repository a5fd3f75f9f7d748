// Stand-in for app.result.ResultSource: an internal of the merged SDK code; holds only the members its callers use.
package app.result;

public class ResultSource {
    public java.util.LinkedHashSet errorListeners;
    public app.result.ResultHolder result;
    public java.util.LinkedHashSet successListeners;
}

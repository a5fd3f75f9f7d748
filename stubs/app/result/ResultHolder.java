// Stand-in for app.result.ResultHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.result;

public class ResultHolder {
    public Throwable error;
    public Object value;
}

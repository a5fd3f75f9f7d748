// Stand-in for app.result.ResultListener: an internal of the merged SDK code; holds only the members its callers use.
package app.result;

public class ResultListener {
    public void onResult(java.lang.Object p0) {
    }
    public void onResult(java.lang.Throwable p0) {
    }
}

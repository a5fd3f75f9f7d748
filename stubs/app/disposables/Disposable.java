// Stand-in for app.disposables.Disposable: an internal of the merged SDK code; holds only the members its callers use.
package app.disposables;

public class Disposable {
    public void dispose() {
    }
}

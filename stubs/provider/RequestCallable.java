// Stand-in for provider.RequestCallable: an internal of the merged SDK code; holds only the members its callers use.
package provider;

public class RequestCallable {
    public Object call() {
        return null;
    }
}

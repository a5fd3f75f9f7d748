// Stand-in for app.function.ActivitySupplier: an internal of the merged SDK code; holds only the members its callers use.
package app.function;

public class ActivitySupplier {
    public Object invoke() { return null; }
}

// Stand-in for lifecycle.LifecycleRegistrar: an internal of the merged SDK code; holds only the members its callers use.
package lifecycle;

public class LifecycleRegistrar {
    public java.lang.Object callbacks;
    public java.lang.Object registered;
}

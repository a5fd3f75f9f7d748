// Stand-in for core.LifecycleHolder: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class LifecycleHolder {
    public static lifecycle.LifecycleRegistrar registrar;
}

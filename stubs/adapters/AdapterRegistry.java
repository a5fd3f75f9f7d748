// Stand-in for adapters.AdapterRegistry: an internal of the merged SDK code; holds only the members its callers use.
package adapters;

public class AdapterRegistry {
    public static java.util.concurrent.ThreadPoolExecutor executor;
}

// Stand-in for resources.PrefsManager (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package resources;

public class PrefsManager {
}

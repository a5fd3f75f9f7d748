// Stand-in for utils.AdTagSwitchMap (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package utils;

public class AdTagSwitchMap {
}

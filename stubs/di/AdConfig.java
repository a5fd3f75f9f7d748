// Stand-in for di.AdConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package di;

public class AdConfig {
}

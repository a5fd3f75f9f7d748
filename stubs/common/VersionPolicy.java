// Stand-in for common.VersionPolicy (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package common;

public interface VersionPolicy {
}

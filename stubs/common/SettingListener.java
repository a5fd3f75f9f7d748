// Stand-in for common.SettingListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package common;

public interface SettingListener {
    boolean handle(String p0);
}

// Stand-in for holders.ConfigHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package holders;

public class ConfigHolder {
}

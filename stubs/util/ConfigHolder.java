// Stand-in for util.ConfigHolder: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class ConfigHolder {
    public static java.util.LinkedList activities = new java.util.LinkedList();
}

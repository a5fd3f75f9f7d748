// Stand-in for core.ParamKeys: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class ParamKeys {
    public static java.util.HashMap removableKeys = new java.util.HashMap<>();
}

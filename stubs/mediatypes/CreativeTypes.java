// Stand-in for mediatypes.CreativeTypes (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package mediatypes;

public class CreativeTypes {
    public static java.util.Set imageTypes;

    public static java.util.Set<String> scriptTypes = new java.util.HashSet<>();
}

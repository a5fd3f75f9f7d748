// Stand-in for util.UuidGenerator: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class UuidGenerator {
    public static java.lang.String generate() {
        return null;
    }
}

// Stand-in for mediatypes.MimeTypes (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package mediatypes;

public class MimeTypes {
    public static java.util.Set<String> supportedVideoTypes = new java.util.HashSet<>();
}

// Stand-in for format.AdKind: an internal of the merged SDK code; holds only the members its callers use.
package format;

public class AdKind {
    public static format.AdKind BANNER;
}

// Stand-in for mediatype.ContentType: an internal of the merged SDK code; holds only the members its callers use.
package mediatype;

public class ContentType {
    public String value;
}

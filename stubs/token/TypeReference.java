// Stand-in for token.TypeReference: an internal of the merged SDK code; holds only the members its callers use.
package token;

public class TypeReference {
    public Class rawType;
    public java.lang.reflect.Type type;
}

// Stand-in for ads.AdGlobals: an internal of the merged SDK code; holds only the members its callers use.
package ads;

public class AdGlobals {
    public static json.JsonConverter converter;
}

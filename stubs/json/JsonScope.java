// Stand-in for json.JsonScope: an internal of the merged SDK code; holds only the members its callers use.
package json;

public class JsonScope {
    public static Object DANGLING_KEY;
    public static json.JsonScope EMPTY_ARRAY;
    public static json.JsonScope EMPTY_OBJECT;
    public static json.JsonScope NONEMPTY_ARRAY;
    public static json.JsonScope NONEMPTY_OBJECT;
    public static json.JsonScope NULL;
}

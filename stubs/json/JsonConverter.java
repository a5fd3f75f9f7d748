// Stand-in for json.JsonConverter: an internal of the merged SDK code; holds only the members its callers use.
package json;

public class JsonConverter {
}

// Stand-in for base.PayloadEncoder: an internal of the merged SDK code; holds only the members its callers use.
package base;

public class PayloadEncoder {
    public static org.json.JSONObject encode(org.json.JSONObject p0) {
        return null;
    }
}

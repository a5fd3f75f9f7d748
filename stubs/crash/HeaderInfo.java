// Stand-in for crash.HeaderInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package crash;

public class HeaderInfo {
    public java.util.Map<String, String> values;

    public boolean isValid() { return values != null && !values.isEmpty(); }
}

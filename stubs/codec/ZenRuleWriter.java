// Stand-in for codec.ZenRuleWriter (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package codec;

public class ZenRuleWriter {
    public Object codecInfo;

    public Object crypto;

    public Object mediaFormat;

    public Object surface;
}

// Stand-in for vastresult.VastWrapperInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package vastresult;

public class VastWrapperInfo {
    public Object errorCode;

    public Object noImpressions;

    public Object wrapperDepth;
}

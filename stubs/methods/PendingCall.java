// Stand-in for methods.PendingCall: an internal of the merged SDK code; holds only the members its callers use.
package methods;

public class PendingCall {
    public Object active;
    public Object callback;
    public java.lang.ref.Reference holderRef;
    public Object kind;
    public Object name;
    public PendingCall(ads.AdHost p0, int p1) {
    }
    public void fail() { }
}

// Stand-in for app.ads.state.AdStateHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.state;

public class AdStateHolder {
    public java.lang.Object ready;
}

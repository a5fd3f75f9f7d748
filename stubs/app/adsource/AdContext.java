// Stand-in for app.adsource.AdContext: an internal of the merged SDK code; holds only the members its callers use.
package app.adsource;

public class AdContext {
    public Object execute(app.flow.CoroutineCall p0, ec.c_2 p1) {
        return null;
    }
}

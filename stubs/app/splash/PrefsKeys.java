// Stand-in for app.splash.PrefsKeys: an internal of the merged SDK code; holds only the members its callers use.
package app.splash;

public class PrefsKeys extends android.view.View {
    public Object offsetX;
    public Object offsetY;
    public Object paint;
    public Object progress;
    public Object running;
    public PrefsKeys(android.content.Context p0, Object p1, int p2) {
        super(p0);
    }
    public void setId(int p0) {}
    public void setLayerType(int p0, Object p1) {}
    public void setLayoutParams(Object p0) {}
}

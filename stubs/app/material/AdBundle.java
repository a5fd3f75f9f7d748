// Stand-in for app.material.AdBundle: an internal of the merged SDK code; holds only the members its callers use.
package app.material;

public class AdBundle {
    public java.util.ArrayList ads = new java.util.ArrayList();
    public boolean chooseUiData;
    public Object code;
    public boolean hasChooseUi;
    public static java.util.HashMap buildTrackingMap(app.material.AdBundle p0) { return null; }
    public void parseChooseUi(org.json.JSONObject p0) {}
}

// Stand-in for core.Invoker: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class Invoker extends reflection.InstanceCreator {
    public Invoker(java.lang.reflect.AccessibleObject p0, int p1) {
    }
    public static payload.LogPayload buildPayload(org.json.JSONObject p0, java.lang.String p1, boolean p2) {
        return null;
    }
}

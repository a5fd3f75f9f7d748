// Stand-in for app.intercept.ResourceInterceptor: an internal of the merged SDK code; holds only the members its callers use.
package app.intercept;

public class ResourceInterceptor {
    public static int countResources(com.google.android.gms.internal.measurement.J1_2 p0, String p1) { return 0; }
}

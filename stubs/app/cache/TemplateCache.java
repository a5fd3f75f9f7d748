// Stand-in for the ad SDK (app.cache.TemplateCache): holds only the members that the ad code calls.
package app.cache;

public class TemplateCache {
    public static app.template.TemplateResult getTemplate(com.google.android.gms.internal.measurement.J1_2 p0, String p1, String p2) { return null; }
}

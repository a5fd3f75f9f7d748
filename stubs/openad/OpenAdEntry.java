// Stand-in for the ad SDK's cached open-ad entry.
package openad;

public class OpenAdEntry {
    public final Object material;
    public final String id;

    public OpenAdEntry(Object material, String id) {
        this.material = material;
        this.id = id;
    }
}

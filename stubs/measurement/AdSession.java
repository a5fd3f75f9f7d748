// Stand-in for measurement.AdSession: an internal of the merged SDK code; holds only the members its callers use.
package measurement;

public class AdSession {
    public AdSession() {
    }
    public AdSession(placement.AdContext p0, state.AdStateHolder p1) {
    }
}

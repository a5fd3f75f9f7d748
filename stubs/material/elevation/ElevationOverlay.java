// Stand-in for material.elevation.ElevationOverlay: an internal of the merged SDK code; holds only the members its callers use.
package material.elevation;

public class ElevationOverlay {
    public boolean enabled;
}

// Stand-in for app.measurement.LevelSwitchMap: an internal of the merged SDK code; holds only the members its callers use.
package app.measurement;

public class LevelSwitchMap {
    public static int[] levels;
}

// Stand-in for app.levels.LevelOrdinals: an internal of the merged SDK code; holds only the members its callers use.
package app.levels;

public class LevelOrdinals {
    public static int ordinal(int p0) {
        return 0;
    }
}

// Stand-in for app.media.F_2: an internal of the merged SDK code; holds only the members its callers use.
package app.media;

public class F_2 {
    public int c;
}

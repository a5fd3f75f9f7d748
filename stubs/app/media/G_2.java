// Stand-in for app.media.G_2: an internal of the merged SDK code; holds only the members its callers use.
package app.media;

public class G_2 {
    public void g(int p0, app.media.A_2 p1, a8.v_2 p2) {
    }
}

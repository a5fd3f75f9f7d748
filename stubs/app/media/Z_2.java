// Stand-in for app.media.Z_2: an internal of the merged SDK code; holds only the members its callers use.
package app.media;

public class Z_2 extends D7.x_2 {
}

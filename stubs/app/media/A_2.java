// Stand-in for app.media.A_2: an internal of the merged SDK code; holds only the members its callers use.
package app.media;

public class A_2 {
}

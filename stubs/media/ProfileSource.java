// Stand-in for media.ProfileSource: an internal of the merged SDK code; holds only the members its callers use.
package media;

public interface ProfileSource {
}

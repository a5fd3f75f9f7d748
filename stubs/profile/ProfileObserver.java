// Stand-in for profile.ProfileObserver: an internal of the merged SDK code; holds only the members its callers use.
package profile;

public interface ProfileObserver {
}

// Stand-in for media.MediaEvent: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class MediaEvent extends mediasource.MediaTrack {
}

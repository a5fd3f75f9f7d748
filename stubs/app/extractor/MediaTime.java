// Stand-in for app.extractor.MediaTime (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.extractor;

public class MediaTime {
}

// Stand-in for app.manifest.MediaManifest: an internal of the merged SDK code; holds only the members its callers use.
package app.manifest;

public class MediaManifest {
}

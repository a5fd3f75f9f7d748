// Stand-in for captions.CueSource: an internal of the merged SDK code; holds only the members its callers use.
package captions;

public class CueSource {
}

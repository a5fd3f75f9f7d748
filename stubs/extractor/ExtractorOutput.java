// Stand-in for extractor.ExtractorOutput: an internal of the merged SDK code; holds only the members its callers use.
package extractor;

public class ExtractorOutput {
}

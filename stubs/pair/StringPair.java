// Stand-in for pair.StringPair: an internal of the merged SDK code; holds only the members its callers use.
package pair;

public class StringPair {
}

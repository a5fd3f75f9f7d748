// Stand-in for anim.parser.PropertyContext: an internal of the merged SDK code; holds only the members its callers use.
package anim.parser;

public class PropertyContext {
}

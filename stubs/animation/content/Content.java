// Stand-in for animation.content.Content: an internal of the merged SDK code; holds only the members its callers use.
package animation.content;

public class Content {
}

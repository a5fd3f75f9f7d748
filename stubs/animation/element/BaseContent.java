// Stand-in for animation.element.BaseContent: an internal of the merged SDK code; holds only the members its callers use.
package animation.element;

public class BaseContent {
}

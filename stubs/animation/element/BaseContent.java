// Stand-in for the animation library's Content: a named piece of a shape layer.
package animation.element;

public interface BaseContent {
}

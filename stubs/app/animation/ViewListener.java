// Stand-in for app.animation.ViewListener (the merged ad SDK code): a plain placeholder, a field type of ViewState.
package app.animation;

public class ViewListener {
}

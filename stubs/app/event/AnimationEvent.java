// Stand-in for app.event.AnimationEvent: an internal of the merged SDK code; holds only the members its callers use.
package app.event;

public class AnimationEvent {
    public Object observers;
}

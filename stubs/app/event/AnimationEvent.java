// Stand-in for an animated drawable's event source: its observers hear start and end.
package app.event;

import java.util.ArrayList;
import java.util.List;

import app.progress.AnimationObserver;

public class AnimationEvent {
    public final List<AnimationObserver> observers = new ArrayList<>();
}

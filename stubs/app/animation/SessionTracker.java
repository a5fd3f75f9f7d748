// Stand-in for an ad SDK's template animation set: its items and how they play.
package app.animation;

import java.util.ArrayList;

public class SessionTracker {
    public ArrayList<AnimationItem> animations = new ArrayList<>();
    public long repeatCount;
    public String repeatMode;
    public long duration;
    public long startDelay;
    public String playMode;
}

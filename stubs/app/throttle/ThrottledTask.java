// Stand-in for a media player's format holder.
package app.throttle;

public class ThrottledTask {
    public Object format;
}

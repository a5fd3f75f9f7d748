// Stand-in for an ad SDK's playable ad parameters.
package app.playable;

public class PlayableParams {
    public Object config;
}

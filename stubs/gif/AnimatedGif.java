// Stand-in for the image library's GIF drawable: its state holds the frame loader.
package gif;

public class AnimatedGif {
    public static class State {
        public Object loader;
    }

    public final State state = new State();
}

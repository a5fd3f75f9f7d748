// Stand-in for an ad SDK internal: an empty holder of frames, made by a factory.
package L2;

import java.util.ArrayList;

public class FrameSink {
    public final ArrayList<Object> frames = new ArrayList<>();
}

// Stand-in for the animation library's frame track interface.
package keyframes;

import frames.AnimationFrame;

public interface FrameTrack {
    AnimationFrame createHolder();

    boolean isSupported(float scale);

    boolean isEmpty();

    float getDefaultScale();

    float getMinScale();

    boolean setScale(float scale);
}

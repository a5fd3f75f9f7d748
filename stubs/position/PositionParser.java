// Stand-in for the animation library's position parser: the value is skipped (no animation engine here).
package position;

import anim.Composition;
import android.util.JsonReader;
import animation.keyframe.AnimatableValue;
import animation.keyframe.KeyframeFactory;
import java.io.IOException;
import java.util.ArrayList;

public final class PositionParser {
    private PositionParser() {
    }

    public static AnimatableValue parse(JsonReader reader, Composition composition) throws IOException {
        reader.skipValue();
        return new KeyframeFactory(2, new ArrayList());
    }
}

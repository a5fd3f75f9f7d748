// Stand-in for the animation library's keyframe list parser: the value is skipped (no animation engine here).
package keyframes;

import anim.Composition;
import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import shapedata.ShapeDataParser;

public final class KeyframesParser {
    private KeyframesParser() {
    }

    public static List parse(JsonReader reader, Composition composition, float scale, ShapeDataParser parser,
            boolean multiDimensional) throws IOException {
        reader.skipValue();
        return new ArrayList();
    }
}

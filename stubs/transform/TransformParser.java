// Stand-in for the animation library's transform parser: reads past the transform (as an object or as
// the rest of the current one) and returns an empty transform (no animation engine here).
package transform;

import anim.Composition;
import android.util.JsonReader;
import android.util.JsonToken;
import animation.keyframe.FloatKeyframes;
import animation.keyframe.KeyframeFactory;
import animation.keyframe.ShapeContentFactory;
import java.io.IOException;
import java.util.ArrayList;

public final class TransformParser {
    private TransformParser() {
    }

    public static ShapeContentFactory parse(JsonReader reader, Composition composition) throws IOException {
        boolean ownObject = reader.peek() == JsonToken.BEGIN_OBJECT;
        if (ownObject) {
            reader.beginObject();
        }
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
        if (ownObject) {
            reader.endObject();
        }
        return new ShapeContentFactory(null, new KeyframeFactory(2, new ArrayList()), new KeyframeFactory(0, new ArrayList()),
                new FloatKeyframes(0, new ArrayList()), new KeyframeFactory(0, new ArrayList()),
                new FloatKeyframes(0, new ArrayList()), new FloatKeyframes(0, new ArrayList()),
                new FloatKeyframes(0, new ArrayList()), new FloatKeyframes(0, new ArrayList()));
    }
}

// Stand-in for the animation library's value parsers: static numbers become one keyframe, animated
// values are skipped (no animation engine here).
package parser;

import anim.Composition;
import android.util.JsonReader;
import android.util.JsonToken;
import animation.keyframe.FloatKeyframes;
import animation.keyframe.KeyframeFactory;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import keyframe.Keyframe;

public final class ValueParser {
    private ValueParser() {
    }

    /** One keyframe for a plain number, none for anything else (which is skipped). */
    static List staticNumber(JsonReader reader, boolean asInt) throws IOException {
        List list = new ArrayList();
        if (reader.peek() == JsonToken.NUMBER) {
            double value = reader.nextDouble();
            list.add(new Keyframe(asInt ? (Object) Integer.valueOf((int) value) : (Object) Float.valueOf((float) value)));
        } else {
            reader.skipValue();
        }
        return list;
    }

    public static FloatKeyframes parseFloat(JsonReader reader, Composition composition, boolean scaled) throws IOException {
        return new FloatKeyframes(0, staticNumber(reader, false));
    }

    public static KeyframeFactory parseInteger(JsonReader reader, Composition composition) throws IOException {
        return new KeyframeFactory(0, staticNumber(reader, true));
    }

    public static KeyframeFactory parseColor(JsonReader reader, Composition composition) throws IOException {
        reader.skipValue();
        return new KeyframeFactory(1, new ArrayList());
    }

    public static KeyframeFactory parsePoint(JsonReader reader, Composition composition) throws IOException {
        reader.skipValue();
        return new KeyframeFactory(2, new ArrayList());
    }

    public static KeyframeFactory parseGradient(JsonReader reader, Composition composition, int points) throws IOException {
        reader.skipValue();
        return new KeyframeFactory(3, new ArrayList());
    }
}

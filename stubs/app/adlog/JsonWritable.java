// Stand-in for an ad SDK's debug log: an entry that writes itself as JSON.
package app.adlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}

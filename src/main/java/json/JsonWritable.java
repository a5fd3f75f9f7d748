package json;

import org.json.JSONObject;

/** Receives a JSON body to write out. */
public interface JsonWritable {
    void write(JSONObject body);
}

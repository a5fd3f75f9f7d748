// Stand-in for serialization.JsonSerializer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package serialization;

public class JsonSerializer {
    public Object writer;

    public JsonSerializer(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }

    public JsonSerializer() {
    }

    public <T> T finish() { return null; }

    public <T> T write(Object p0) { return null; }
}

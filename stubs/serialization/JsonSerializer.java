// Stand-in for serialization.JsonSerializer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package serialization;

public class JsonSerializer {
    public java.io.Writer writer;

    public JsonSerializer(Object p0, Object p1, Object p2, Object p3, Object p4) {
        this.writer = (java.io.Writer) p0;
    }

    public JsonSerializer() {
    }

    public <T> T finish() { return null; }

    public <T> T write(Object p0) { return null; }
}

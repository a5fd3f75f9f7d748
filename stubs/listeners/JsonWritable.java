// Stand-in for listeners.JsonWritable (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package listeners;

public class JsonWritable {
    public <T> T write(Object p0) { return null; }
}

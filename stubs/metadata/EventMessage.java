// Stand-in for metadata.EventMessage: an internal of the merged SDK code; holds only the members its callers use.
package metadata;

public class EventMessage {
    public long durationMs;
    public long id;
    public byte[] messageData;
    public String schemeIdUri;
    public String value;
}

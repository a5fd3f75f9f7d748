// Stand-in for transport.TrackIdGenerator: an internal of the merged SDK code; holds only the members its callers use.
package transport;

public class TrackIdGenerator {
}

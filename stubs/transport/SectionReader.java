// Stand-in for transport.SectionReader: an internal of the merged SDK code; holds only the members its callers use.
package transport;

public class SectionReader {
    public SectionReader() {
    }
    public SectionReader(settings.DelayedPlayTask p0) {
    }
}

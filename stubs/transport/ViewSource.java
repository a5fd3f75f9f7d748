// Stand-in for transport.ViewSource: a callback interface of the merged SDK code that MultiRoleHolder implements.
package transport;

public interface ViewSource {
    void parseProgramTable(media.ParsableBuffer buffer);

    void onStreamUpdate(media.TimestampAdjuster timestampAdjuster, extractor.ExtractorOutput output, transport.TrackIdGenerator idGenerator);
}

/*
 * Presents the first byteCount bytes of a linked chain of buffer segments as one byte sequence
 * without copying them. The constructor walks the segments twice. The first pass counts how many
 * segments cover byteCount. The second records each segment's array, its clamped end offset and
 * its start position in directory. Reads, comparisons and hashing map a logical position to a
 * segment with segmentIndex and then to an array index, while base64, hex, toAsciiLowercase and
 * toString first copy everything into a plain ByteSequence through toByteString.
 */
package app.bytes;

import app.segment.Segment;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class SegmentedByteString extends ByteSequence {
    /**
     * Arrays borrowed from the buffer's segments, in buffer order; only a slice of each array
     * belongs to this string.
     */
    public final transient byte[][] segments;
    // End offset of each segment, followed by each segment's start position in its array.
    public final transient int[] directory;

    /**
     * Checks byteCount against buffer.size before walking, and stops once the counted bytes reach
     * byteCount, so later segments are left out. For example, a head segment with pos 2 and limit
     * 7 followed by one with pos 0 and limit 4 gives directory [5, 9, 2, 0] for byteCount 9; for
     * byteCount 8 the second end is clamped to 8.
     */
    public SegmentedByteString(FlexItemSpec buffer, int byteCount) {
        super(null);
        ByteUtils.checkOffsetAndCount(buffer.size, 0L, byteCount);
        Segment segment = buffer.head;
        int offset = 0;
        int segmentCount = 0;
        while (offset < byteCount) {
            int limit = segment.limit;
            int pos = segment.pos;
            // An empty segment would be counted without adding bytes, so it is treated as a broken
            // buffer invariant.
            if (limit != pos) {
                offset += limit - pos;
                segmentCount++;
                segment = (Segment) segment.next;
            } else {
                throw new AssertionError("s.limit == s.pos");
            }
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        Segment current = buffer.head;
        int position = 0;
        int index = 0;
        while (position < byteCount) {
            byte[][] segments = this.segments;
            segments[index] = current.data;
            int next = position + (current.limit - current.pos);
            // Only the last segment can run past byteCount, since the loop ends right after it, so
            // clamping keeps size() equal to byteCount.
            if (next > byteCount) {
                next = byteCount;
            }
            int[] directory = this.directory;
            directory[index] = next;
            directory[segments.length + index] = current.pos;
            // The array is referenced here rather than copied, so the segment is flagged as
            // shared.
            current.shared = true;
            index++;
            current = (Segment) current.next;
            position = next;
        }
    }

    @Override
    public final byte getByte(int pos) {
        byte[][] segments = this.segments;
        int[] directory = this.directory;
        // Checks pos against size, the last end offset. With directory [5, 9, 2, 0], pos 6 lies in
        // segment 1, whose logical start is 5, so it reads array index (6 - 5) + 0 = 1.
        ByteUtils.checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
        int segmentIndex = segmentIndex(pos);
        int segmentStart = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
        return segments[segmentIndex][(pos - segmentStart) + directory[segments.length + segmentIndex]];
    }

    @Override
    public final String base64() {
        return toByteString().base64();
    }

    @Override
    public final ByteSequence toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ByteSequence) && ((ByteSequence) other).size() == size()) {
            int size = size();
            if (size() - size >= 0) {
                int segmentIndex = segmentIndex(0);
                int offset = 0;
                int otherOffset = 0;
                // Walks this string one segment at a time, asking the other sequence to compare
                // its next run against the current segment slice; min is the segment end minus
                // offset, capped by the bytes still left.
                while (size > 0) {
                    int[] directory = this.directory;
                    int segmentStart = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
                    int min = Math.min(size, (directory[segmentIndex] - segmentStart) + segmentStart - offset);
                    byte[][] segments = this.segments;
                    if (!((ByteSequence) other).rangeEquals(otherOffset, (offset - segmentStart) + directory[segments.length + segmentIndex], min, segments[segmentIndex])) {
                        return false;
                    }
                    offset += min;
                    otherOffset += min;
                    size -= min;
                    segmentIndex++;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        // Out-of-range offsets or counts on either side give false instead of throwing.
        if (offset < 0) {
            return false;
        }
        if (offset > size() - byteCount) {
            return false;
        }
        if (otherOffset >= 0) {
            if (otherOffset <= other.length - byteCount) {
                int segmentIndex = segmentIndex(offset);
                while (byteCount > 0) {
                    int[] directory = this.directory;
                    int segmentStart = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
                    int min = Math.min(byteCount, (directory[segmentIndex] - segmentStart) + segmentStart - offset);
                    byte[][] segments = this.segments;
                    byte[] data = segments[segmentIndex];
                    int start = (offset - segmentStart) + directory[segments.length + segmentIndex];
                    Charset charset = ByteUtils.charset;
                    for (int i = 0; i < min; i++) {
                        if (data[i + start] != other[i + otherOffset]) {
                            return false;
                        }
                    }
                    offset += min;
                    otherOffset += min;
                    byteCount -= min;
                    segmentIndex++;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String hex() {
        return toByteString().hex();
    }

    @Override
    public final int size() {
        int[] directory = this.directory;
        return directory[this.segments.length - 1];
    }

    @Override
    public final int hashCode() {
        // The hash field caches the result, with 0 meaning not yet computed, so content hashing to
        // 0 is recomputed on each call.
        int cached = this.hash;
        if (cached != 0) {
            return cached;
        }
        byte[][] segments = this.segments;
        int length = segments.length;
        int s = 0;
        int segmentStart = 0;
        int result = 1;
        // Combines the bytes in logical order with multiplier 31 from a start of 1, which gives
        // the same value as Arrays.hashCode over the flattened bytes, however they are split
        // across segments.
        while (s < length) {
            byte[] data = segments[s];
            int[] directory = this.directory;
            int pos = directory[length + s];
            int segmentEnd = directory[s];
            int limit = (segmentEnd - segmentStart) + pos;
            while (pos < limit) {
                result = (result * 31) + data[pos];
                pos++;
            }
            s++;
            segmentStart = segmentEnd;
        }
        this.hash = result;
        return result;
    }

    /**
     * Binary-searches the first segments.length directory entries, which are ascending end
     * offsets. Searching for pos + 1 sends a pos equal to an end offset to the next segment: with
     * ends [5, 9], pos 4 finds 5 at index 0, while pos 5 searches for 6, misses, and the insertion
     * point 1 is recovered by inverting the negative result.
     */
    public final int segmentIndex(int pos) {
        byte[][] segments = this.segments;
        int binarySearch = Arrays.binarySearch(this.directory, 0, segments.length, pos + 1);
        return binarySearch >= 0 ? binarySearch : ~binarySearch;
    }

    /**
     * Copies each segment's slice into one new array, starting at its recorded position and
     * running for the gap between consecutive end offsets.
     */
    public final ByteSequence toByteString() {
        byte[][] segments = this.segments;
        byte[] bytes = new byte[this.directory[segments.length - 1]];
        int length = segments.length;
        int s = 0;
        int written = 0;
        while (s < length) {
            int[] directory = this.directory;
            int pos = directory[length + s];
            int segmentEnd = directory[s];
            System.arraycopy(this.segments[s], pos, bytes, written, segmentEnd - written);
            s++;
            written = segmentEnd;
        }
        return new ByteSequence(bytes);
    }

    @Override
    public final String toString() {
        return toByteString().toString();
    }
}

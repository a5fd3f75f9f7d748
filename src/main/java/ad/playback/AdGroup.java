/*
 * Immutable description of one ad group: its time, ad counts, per-ad states, URIs and durations, a
 * content resume offset and a server-side flag. The constructor ties states and uris to the same
 * length. equals and hashCode cover all eight instance fields, so they agree. getNextAdIndex walks
 * the states array to pick the next ad. The static block fills the bundle key constants and
 * CREATOR once at class load, before any instance exists.
 */
package ad.playback;

import android.net.Uri;

import java.util.Arrays;

import creator.Creator;

import player.Bundleable;

import util.Assertions;

import util.PlayerUtil;

public final class AdGroup implements Bundleable {

    /**
     * The keys are base-36 strings of 0 through 7, so each one is the single character '0' to '7'.
     */
    public static final String FIELD_TIME_US;
    public static final String FIELD_COUNT;
    public static final String FIELD_MAX_AD_COUNT;
    public static final String FIELD_URIS;
    public static final String FIELD_STATES;
    public static final String FIELD_DURATIONS_US;
    public static final String FIELD_CONTENT_RESUME_OFFSET_US;
    public static final String FIELD_SERVER_SIDE_INSERTED;

    static {
        int sdkInt = PlayerUtil.SDK_INT;
        FIELD_TIME_US = Integer.toString(0, 36);
        FIELD_COUNT = Integer.toString(1, 36);
        FIELD_MAX_AD_COUNT = Integer.toString(2, 36);
        FIELD_URIS = Integer.toString(3, 36);
        FIELD_STATES = Integer.toString(4, 36);
        FIELD_DURATIONS_US = Integer.toString(5, 36);
        FIELD_CONTENT_RESUME_OFFSET_US = Integer.toString(6, 36);
        FIELD_SERVER_SIDE_INSERTED = Integer.toString(7, 36);
        CREATOR = new Creator(25);

    }

    public final int count;
    public final long[] durationsUs;
    public final int[] states;
    public final Uri[] uris;

    /**
     * The time at which the ad group occurs, in microseconds.
     */
    public final long timeUs;

    /** The offset in microseconds which should be added to the content stream when resuming it. */
    public final long contentResumeOffsetUs;
    /**
     * The maximum number of ads that can be associated with this group.
     */
    public final int maxAdCount;
    /** Whether the ad group is server-side inserted. */
    public final boolean serverSideInserted;

    public AdGroup(
            long timeUs,
            int count,
            int maxAdCount,
            int[] states,
            Uri[] uris,
            long[] durationsUs,
            long contentResumeOffsetUs,
            boolean serverSideInserted) {
        // Only states and uris are checked against each other. count, maxAdCount and durationsUs
        // are not compared with them, and all arrays are kept by reference, not copied.
        Assertions.checkArgument(states.length == uris.length);
        this.timeUs = timeUs;
        this.count = count;
        this.maxAdCount = maxAdCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.serverSideInserted = serverSideInserted;
    }

    public static final Creator CREATOR;

    @Override
    public boolean equals(Object obj) {
        // The result stays true only if every earlier check passed and the last two fields also
        // match.
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroup.class != obj.getClass()) {
            return false;
        }
        AdGroup adGroup = (AdGroup) obj;
        if (this.timeUs != adGroup.timeUs
                || this.count != adGroup.count
                || this.maxAdCount != adGroup.maxAdCount) {
            return false;
        }
        // Arrays.equals compares element by element, so two groups built with different array
        // objects of equal contents are equal.
        if (!Arrays.equals(this.uris, adGroup.uris)) {
            return false;
        }
        if (!Arrays.equals(this.states, adGroup.states)) {
            return false;
        }
        if (!Arrays.equals(this.durationsUs, adGroup.durationsUs)) {
            return false;
        }
        if (this.contentResumeOffsetUs != adGroup.contentResumeOffsetUs
                || this.serverSideInserted != adGroup.serverSideInserted) {
            z = false;
        }
        return z;
    }

    /**
     * Returns the first index after adIndex whose state is 0 or 1, or states.length if there is
     * none. For a server-side inserted group the loop never runs, and adIndex + 1 is returned.
     * Example: with states {2, 3, 0} and adIndex -1, indexes 0 and 1 are skipped and the scan
     * stops at 2.
     */
    public int getNextAdIndex(int adIndex) {
        int nextAdIndex = adIndex + 1;
        while (nextAdIndex < this.states.length && !this.serverSideInserted) {
            int state = this.states[nextAdIndex];
            if (state == 0 || state == 1) {
                break;
            }
            nextAdIndex++;
        }
        return nextAdIndex;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by xoring its high and low 32 bits. The fields are
        // combined with multiplier 31, using the same set that equals checks.
        int result = (31 * ((31 * this.count) + this.maxAdCount)) + ((int) (this.timeUs ^ (this.timeUs >>> 32)));
        return (31
                * (31 * (31 * (31 * ((31 * result) + Arrays.hashCode(this.uris)) + Arrays.hashCode(this.states))
                + Arrays.hashCode(this.durationsUs))
                + ((int) (this.contentResumeOffsetUs ^ (this.contentResumeOffsetUs >>> 32))))
                + (this.serverSideInserted ? 1 : 0));
    }
}

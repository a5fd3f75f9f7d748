/*
 * Base for 64-bit random sources, with a derived draw in the range 0 to 999999 and a provider
 * chosen once per process by platform version.
 */
package random;

import builtin.PlatformRandomProvider;
import platform.SdkVersion;

public abstract class Randomizer {
    public static final SerializableRandom serializable = new SerializableRandom();
    public static final RandomProvider provider;

    public abstract long nextLong2();

    /**
     * Shifting right by 1 gives a non-negative long; a value is redrawn when its block of one
     * million would pass Long.MAX_VALUE (the sum overflows below zero), so every remainder stays
     * equally likely, e.g. 1234567 lies in block 1000000 to 1999999 and returns 234567.
     */
    public long nextBoundedLong() {
        long rand;
        do {
            rand = nextLong2() >>> 1;
        } while (rand - (rand % 1000000L) + 999999L < 0L);
        return rand % 1000000L;
    }

    static {
        // Below SDK 34 a thread-local Random is used.
        Integer num = SdkVersion.value;
        // A null SdkVersion.value also selects PlatformRandomProvider.
        provider = (num == null || num >= 34) ? new PlatformRandomProvider() : new ThreadLocalRandomProvider();
    }
}

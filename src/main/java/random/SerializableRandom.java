/*
 * A Serializable Randomizer whose nextLong2 delegates to the shared provider chosen in Randomizer.
 */
package random;

import java.io.Serializable;

public final class SerializableRandom extends Randomizer implements Serializable {
    @Override
    public final long nextLong2() {
        return Randomizer.provider.nextLong2();
    }

    @Override
    public final long nextBoundedLong() {
        throw null;
    }
}

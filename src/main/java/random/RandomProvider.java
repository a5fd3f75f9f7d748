/*
 * Adapts a Random supplied by a subclass into Randomizer by drawing nextLong2 from it.
 */
package random;

import java.util.Random;

public abstract class RandomProvider extends Randomizer {
    public abstract Random random();

    @Override
    public final long nextLong2() {
        return random().nextLong();
    }
}

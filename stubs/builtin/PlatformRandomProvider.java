// Stand-in for Kotlin's platform random (API 34+): the platform's per-thread generator.
package builtin;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomProvider;

public final class PlatformRandomProvider extends RandomProvider {

    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}

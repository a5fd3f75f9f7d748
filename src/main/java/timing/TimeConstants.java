/*
 * Holds one shared TimeUnit constant set to seconds.
 */
package timing;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final TimeUnit timeUnit = TimeUnit.SECONDS;
}

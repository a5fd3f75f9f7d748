/*
 * Class initialisation creates a logger named after this class and sets ZERO to 0.
 */
package common.base;

import java.util.logging.Logger;

public abstract class Internals {
    public static final int ZERO;

    static {
        Logger.getLogger(Internals.class.getName());
        ZERO = 0;
    }
}
